package app.tilt.settings

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.biometric.config.R

/**
 * Holds the no-tapping feedback's defaults; the scene's style setters change them after
 * construction.
 */
class TappingFeedbackBuilder {

    var enabled: Boolean = true
    var colorBackground: Int = Color.parseColor("#FAFAFA")
    @ColorInt var colorImage: Int = Color.parseColor("#000000")
    @ColorInt var colorTextH1: Int = Color.parseColor("#000000")
    @StringRes var textH1ResId: Int = R.string.no_tapping_feedback
    @ColorInt var colorText: Int = Color.parseColor("#656565")
    @StringRes var textResId: Int = R.string.use_your_head
}
