package app.scene

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * class TargetSettings
 *
 * [TargetSettings] value object holding the appearance settings of a target.
 *
 * @property notSelectedImageId               image shown for a target that is not selected
 * @property notSelectedSolidColor            color applied to [notSelectedImageId]
 * @property selectedImageId                  image shown for a selected target
 * @property selectedImageSolidColor          color applied to [selectedImageId]
 * @property capturedImageId                  image shown for a captured target
 * @property capturedImageSolidColor          color applied to [capturedImageId]
 * @property failedImageId                    image shown for a failed target
 * @property failedImageSolidColor            color applied to [failedImageId]
 * @property startingPointImageId             image shown for the starting point
 * @property startingPointSolidColor          color applied to [startingPointImageId]
 * @property startingPointSize                size of the starting point
 * @property showProgress                     whether progress is shown
 * @property pulseAnimation                   pulse animation settings
 * @property capturedOpacity                  opacity of the captured image
 * @property progressColor                    progress color
 * @property markCurrentTarget                whether the current target is marked
 * @property textColor                        text color
 * @property textSettings                     text settings
 */
data class TargetSettings(
    @DrawableRes val notSelectedImageId: Int,
    @ColorInt val notSelectedSolidColor: Int,
    @DrawableRes val selectedImageId: Int,
    @ColorInt val selectedImageSolidColor: Int,
    @DrawableRes val capturedImageId: Int,
    @ColorInt val capturedImageSolidColor: Int,
    @DrawableRes val failedImageId: Int,
    @ColorInt val failedImageSolidColor: Int,
    @DrawableRes val startingPointImageId: Int,
    @ColorInt val startingPointSolidColor: Int,
    val startingPointSize: TargetSize,
    val showProgress: Boolean,
    val pulseAnimation: PulseAnimationSettings,
    val capturedOpacity: Float,
    @ColorInt val progressColor: Int,
    val markCurrentTarget: Boolean,
    @ColorInt val textColor: Int,
    val textSettings: CameraSession,
) {
    /**
     * Color defaults are kept as hex strings, not color ints, so they stay readable, and each
     * caller turns them into ints with Color.parseColor. A bad string throws
     * IllegalArgumentException only at that call.
     */
    companion object {
        /**
         * default values for the [TargetSettings] class
         *
         */
        const val DEFAULT_NOT_SELECTED_COLOR           = "#430099"
        /**
         * The text default is white; the other defaults are used on screen together with it.
         */
        const val DEFAULT_TEXT_COLOR                   = "#FFFFFF"
        const val DEFAULT_PROGRESS_COLOR               = "#330370"
        const val DEFAULT_MARK_CURRENT_TARGET          = false
        /**
         * The captured, not-selected and starting-point defaults share one hex string. Changing
         * one of them no longer keeps the three states the same color.
         */
        const val DEFAULT_CAPTURED_COLOR               = "#430099"

        /**
         * default values for the [TargetSettings] class
         *
         */
        const val DEFAULT_SELECTED_COLOR               = "#007dba"
        /**
         * This color goes with DEFAULT_STARTING_POINT_SIZE on the starting-point image.
         */
        const val DEFAULT_STARTING_POINT_COLOR         = "#430099"
        const val DEFAULT_FAILED_COLOR                 = "#761919"

        /**
         * default value for the [TargetSize] class
         *
         */
        val DEFAULT_STARTING_POINT_SIZE  = TargetSize(136,136)

        /**
         * default value for the [CameraSession] class
         *
         */
        val DEFAULT_TEXT_SETTINGS   = CameraSession.ALL
    }
}
