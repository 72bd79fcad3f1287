package face.liveness.scene

import android.graphics.Color
import app.fentavik.di.Resources2
import app.tilt.settings.TiltFeedbackBuilder

internal val HoldPhoneHintConfigurator: ((TiltFeedbackBuilder) -> Unit) = {
    it.enabled = true
    it.textResId = Resources2.StringIds.mid_sdk_face_capture_hold_your_phone
    it.colorBackground = Color.parseColor("")
}
