/*
 * Holds the no-tapping feedback's on/off flag, colors and string resource IDs as read-only values.
 */
package app.tilt.settings

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/**
 * As a data class, instances with equal fields compare equal, and copy() can change single fields.
 */
data class TappingFeedback(
        val enabled: Boolean,
        val colorBackground: Int,
        @ColorInt val colorImage: Int,
        @ColorInt val colorTextH1: Int,
        @StringRes val textH1ResId: Int,
        @ColorInt val colorText: Int,
        @StringRes val textResId: Int
)
