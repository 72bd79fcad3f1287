/*
 * Holds images, colors and display duration for success and failure results; the companion keeps
 * default colors as hex strings for parsing.
 */
package app.feedback

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class ResultSettings(@DrawableRes val successImageResourceId: Int,
    @ColorInt val successImageSolidColor: Int,
    @DrawableRes val failureImageResourceId: Int,
    @ColorInt val failureImageSolidColor: Int,
    val resultDurationInMillis: Long,
) {

    companion object {
        val defaultSuccessColor = "#00cc00"
        val defaultFailureColor = "#761919"
    }
}
