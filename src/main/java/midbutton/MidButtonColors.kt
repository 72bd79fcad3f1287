package midbutton

import androidx.annotation.ColorRes
import com.dramevik.mobileid.common.ui.UiResourceIds

/**
 * Every member holds an Android colour resource id, resolved through colorResource when the button
 * is drawn, not an ARGB value.
 */
interface MidButtonColors {
    val contentColor: Int

    val disabledColor: Int

    val enabledColor: Int

    val containerColor: Int

    object DefaultMidButtonColors : MidButtonColors {
        @ColorRes
        override val contentColor: Int = UiResourceIds.color.gray_light
        @ColorRes
        override val disabledColor: Int = UiResourceIds.color.gray_medium_dark
        @ColorRes
        override val enabledColor: Int = UiResourceIds.color.background
        @ColorRes
        override val containerColor: Int = UiResourceIds.color.secondary_medium
    }

    /**
     * Matching this object by type is what turns on the border, so another style with the same
     * values would draw none.
     */
    object InvertedMidButtonColors : MidButtonColors {
        @ColorRes
        override val contentColor: Int = UiResourceIds.color.background
        @ColorRes
        override val disabledColor: Int = UiResourceIds.color.gray_light
        @ColorRes
        override val enabledColor: Int = UiResourceIds.color.secondary_medium
        @ColorRes
        override val containerColor: Int = UiResourceIds.color.background
    }
}
