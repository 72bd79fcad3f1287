/*
 * Mutable icon and color choices for the face target's joined and failed states; the colors are
 * parsed from ResultSettings' default success and failure strings.
 */
package app.feedback

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.biometric.config.R

internal class FaceTargetResources {
    @DrawableRes
    var joinedIcon = R.drawable.ic_target_joined

    /**
     * Parsed when the object is built, so an unparsable default string makes construction throw.
     */
    @ColorInt
    var joinedColor = Color.parseColor(ResultSettings.defaultSuccessColor)

    @DrawableRes
    var failedIcon = R.drawable.ic_challenge_failed

    @ColorInt
    var failedColor = Color.parseColor(ResultSettings.defaultFailureColor)
}
