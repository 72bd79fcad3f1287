/*
 * Configures a TappingFeedbackBuilder in place, setting its background, image and text colors and
 * the no-tapping-feedback text resource, and turning the feedback on; nothing is returned.
 */
package face.liveness.scene

import android.graphics.Color
import app.fentavik.di.R
import app.tilt.settings.TappingFeedbackBuilder

object DefaultStyleInit : Function1<TappingFeedbackBuilder, Unit> {
    override fun invoke(builder: TappingFeedbackBuilder) {
        builder.apply {
            colorBackground = Color.parseColor("#FAFAFA")
            colorImage = Color.parseColor("")
            colorText = Color.parseColor("")
            textResId = R.string.no_tapping_feedback
            enabled = true
        }
    }
}
