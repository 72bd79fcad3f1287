/*
 * Maps four named color roles to Android color resource ids, with one object per theme. Callers
 * choose LightColors or DarkColors through the shared ColorResources type and must resolve each id
 * themselves, for example with colorResource, because the properties hold ids rather than colors.
 */
package app.enrollment.ui

import androidx.annotation.ColorRes

interface ColorResources {
    val backgroundColor: Int
    val grayLightColor: Int
    val grayMediumDarkColor: Int
    val secondaryMediumColor: Int

    object LightColors : ColorResources {
        @ColorRes
        override val secondaryMediumColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_secondary_medium
        @ColorRes
        override val grayLightColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_gray_light
        @ColorRes
        override val backgroundColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_background
        @ColorRes
        override val grayMediumDarkColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_gray_medium_dark
    }

    /**
     * The dark theme reuses the same resources under swapped roles: backgroundColor takes the
     * secondary medium id, while grayLightColor and secondaryMediumColor both take the background
     * id, so those two roles look the same here.
     */
    object DarkColors : ColorResources {
        @ColorRes
        override val backgroundColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_secondary_medium
        @ColorRes
        override val grayLightColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_background
        @ColorRes
        override val grayMediumDarkColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_gray_light
        @ColorRes
        override val secondaryMediumColor: Int = com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_background
    }
}
