/*
 * Supplies the colour resource ids a MidButton style needs, plus two fixed styles, default and
 * inverted.
 */
package midbutton

import androidx.annotation.ColorRes
import com.dramevik.mobileid.common.ui.R

/**
 * Values are resource ids, not colours; MidButton resolves each one with colorResource at
 * composition.
 */
interface MidButtonColors {
    /**
     * MidButton uses this as the disabled background, not as text colour.
     */
    val contentColor: Int

    val disabledColor: Int

    val enabledColor: Int

    val containerColor: Int

    object DefaultMidButtonColors : MidButtonColors {
        @ColorRes
        override val contentColor: Int = R.color.gray_light
        @ColorRes
        override val disabledColor: Int = R.color.gray_medium_dark
        @ColorRes
        override val enabledColor: Int = R.color.background
        @ColorRes
        override val containerColor: Int = R.color.secondary_medium
    }

    /**
     * MidButton adds its border by checking for this exact object, so another style with the same
     * colours gets no border.
     */
    object InvertedMidButtonColors : MidButtonColors {
        @ColorRes
        override val contentColor: Int = R.color.background
        @ColorRes
        override val disabledColor: Int = R.color.gray_light
        @ColorRes
        override val enabledColor: Int = R.color.secondary_medium
        @ColorRes
        override val containerColor: Int = R.color.background
    }
}
