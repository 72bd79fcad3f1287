/*
 * Turns on the tilt feedback of a TiltFeedbackBuilder and sets its hold-your-phone text resource
 * and background color, mutating the builder in place.
 */
package face.liveness.scene

import android.graphics.Color
import app.fentavik.di.R
import app.tilt.settings.TiltFeedbackBuilder

object HoldPhoneStyleInit : Function1<TiltFeedbackBuilder, Unit> {
    override fun invoke(builder: TiltFeedbackBuilder) {
        builder.apply {
            enabled = true
            textResId = R.string.mid_sdk_face_capture_hold_your_phone
            colorBackground = Color.parseColor("")
        }
    }
}
