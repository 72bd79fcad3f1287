/*
 * Mutable defaults for tilt feedback: enabled set to true, three colours parsed from hex strings
 * and a string resource id, matching the fields of DeviceVerticalTiltFeedback.
 */
package app.tilt.settings

import android.graphics.Color
import androidx.annotation.StringRes
import app.biometric.config.R

class TiltFeedbackBuilder {
    var enabled = true

    var colorBackground = Color.parseColor("#FAFAFA")

    var colorImage = Color.parseColor("#000000")

    var colorText = Color.parseColor("#000000")

    @StringRes
    var textResId = R.string.device_vertical_tilt_feedback
}
