/*
 * Collects result settings in mutable fields that start with defaults, then build copies them
 * field by field into an immutable ResultSettings.
 */
package app.feedback

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.biometric.config.R

class ResultSettingsBuilder {

    @DrawableRes
    var successImageResId: Int = R.drawable.ic_challenge_success_big

    @ColorInt
    var successImageSolidColor: Int = Color.parseColor(ResultSettings.defaultSuccessColor)

    @DrawableRes
    var failureImageResId: Int = R.drawable.ic_challenge_failed_big

    @ColorInt
    var failureImageSolidColor: Int = Color.parseColor(ResultSettings.defaultFailureColor)

    /**
     * One second by default.
     */
    var resultDurationMillis: Long = 1000

    fun build() = ResultSettings(
            successImageResourceId = successImageResId,
            successImageSolidColor = successImageSolidColor,
            failureImageResourceId = failureImageResId,
            failureImageSolidColor = failureImageSolidColor,
            resultDurationInMillis = resultDurationMillis)
}
