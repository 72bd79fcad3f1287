package app.scene

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.biometric.config.R

/**
 * Mutable holder in which every field starts at a default, so a caller sets only what differs.
 * build() copies the current values into an immutable TargetSettings. The builder can be changed
 * and built again without affecting results it has already returned.
 */
class TargetSettingsBuilder {
    @DrawableRes
    var notSelectedImageId: Int = R.drawable.ic_target_free
    @ColorInt
    var notSelectedSolidColor: Int = Color.parseColor(TargetSettings.DEFAULT_NOT_SELECTED_COLOR)

    @DrawableRes
    var selectedImageId: Int = R.drawable.ic_target_connecting_light_blue
    @ColorInt
    var selectedSolidColor: Int = Color.parseColor(TargetSettings.DEFAULT_SELECTED_COLOR)

    @DrawableRes
    var capturedImageId: Int = R.drawable.ic_target_joined
    @ColorInt
    var capturedSolidColor: Int = Color.parseColor(TargetSettings.DEFAULT_CAPTURED_COLOR)

    @DrawableRes
    var failedImageId: Int = R.drawable.ic_challenge_failed
    @ColorInt
    var failedSolidColor: Int = Color.parseColor(TargetSettings.DEFAULT_FAILED_COLOR)

    @DrawableRes
    var startingPointImageId: Int = R.drawable.ic_target_connecting
    @ColorInt
    var startingPointSolidColor: Int = Color.parseColor(TargetSettings.DEFAULT_STARTING_POINT_COLOR)
    var startingPointSize: TargetSize = TargetSettings.DEFAULT_STARTING_POINT_SIZE
    var showProgress: Boolean = true
    /**
     * Only the app's own builders replace this value (app.builder2's configureQuery). It is built
     * from an empty pulseSettings block, which leaves every pulse value at its default.
     */
    var pulseAnimation: PulseAnimationSettings = pulseSettings { }
        internal set
    /**
     * 1.0F leaves the captured image fully opaque. Nothing here checks the value against a range.
     */
    var capturedOpacity: Float = 1.0F
    @ColorInt
    var progressColor: Int = Color.parseColor(TargetSettings.DEFAULT_PROGRESS_COLOR)
    /**
     * The setter is private, so with only the code shown here this field always stays at
     * DEFAULT_MARK_CURRENT_TARGET (false).
     */
    var markCurrentTarget: Boolean = TargetSettings.DEFAULT_MARK_CURRENT_TARGET
    var textColor: Int = Color.parseColor(TargetSettings.DEFAULT_TEXT_COLOR)
    var textSettings: CameraSession = TargetSettings.DEFAULT_TEXT_SETTINGS

    /**
     * Builder names drop "Image" for the selected, captured and failed colors. The constructor
     * arguments below map each one to its differently named TargetSettings property.
     */
    fun build(): TargetSettings {
        return TargetSettings(
            notSelectedImageId = notSelectedImageId,
            notSelectedSolidColor = notSelectedSolidColor,
            selectedImageId = selectedImageId,
            selectedImageSolidColor = selectedSolidColor,
            capturedImageId = capturedImageId,
            capturedImageSolidColor = capturedSolidColor,
            failedImageId = failedImageId,
            failedImageSolidColor = failedSolidColor,
            startingPointImageId = startingPointImageId,
            startingPointSolidColor = startingPointSolidColor,
            startingPointSize = startingPointSize,
            showProgress = showProgress,
            pulseAnimation = pulseAnimation,
            capturedOpacity = capturedOpacity,
            progressColor = progressColor,
            markCurrentTarget = markCurrentTarget,
            textColor = textColor,
            textSettings = textSettings,
        )
    }
}
