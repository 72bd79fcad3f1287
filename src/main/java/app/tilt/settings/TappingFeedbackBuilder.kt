package app.tilt.settings

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.biometric.config.R

/**
 * Holds fixed defaults; only colorTextH1 and textH1ResId are var, so they are the only values a
 * caller can change after construction.
 */
class TappingFeedbackBuilder {

    val enabled: Boolean = true
    val colorBackground: Int = Color.parseColor("#FAFAFA")
    @ColorInt val colorImage: Int = Color.parseColor("#000000")
    @ColorInt var colorTextH1: Int = Color.parseColor("#000000")
    @StringRes var textH1ResId: Int = R.string.no_tapping_feedback
    @ColorInt val colorText: Int = Color.parseColor("#656565")
    @StringRes val textResId: Int = R.string.use_your_head
}
