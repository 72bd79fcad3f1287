/*
 * Turns tilt feedback on in a TiltFeedbackBuilder, with the hold-your-phone text resource and a
 * parsed background color.
 */
package face.liveness.scene

import android.graphics.Color
import app.fentavik.di.R
import app.tilt.settings.TiltFeedbackBuilder

internal val PhoneHintConfigurator: ((TiltFeedbackBuilder) -> Unit) = {
    it.enabled = true
    it.textResId = R.string.mid_sdk_face_capture_hold_your_phone
    it.colorBackground = Color.parseColor("")
}
