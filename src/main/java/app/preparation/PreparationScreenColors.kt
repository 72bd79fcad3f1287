package app.preparation

import android.graphics.Color
import androidx.annotation.ColorInt
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.ProgressBarSettings

/**
 * The builder of the preparation screen's settings (the `preparationScreen { }` block of a scene
 * preset): the block configures it, toSettings() takes its values once. No caller sets anything in
 * it, so it holds no value of its own yet.
 */
class PreparationScreenColors {
    fun toSettings(): PreparationScreenSettings = PreparationScreenSettings()
}

/**
 * The preparation screen's settings, as a scene configuration carries them: the colours the scene
 * view paints the screen with (ApplySettingsCoroutine). Nothing configures them, so they are the
 * screen's plain defaults: white background, black texts, the face overlay's progress colours.
 */
class PreparationScreenSettings(
    @ColorInt val backgroundColorArgb: Int = Color.WHITE,
    @ColorInt val textTitleColor: Int = Color.BLACK,
    @ColorInt val textDescriptionColor: Int = Color.BLACK,
    @ColorInt val progressFillColor: Int = Color.parseColor(ProgressBarSettings.DEFAULT_FILL),
    @ColorInt val progressBackgroundColor: Int = Color.parseColor(ProgressBarSettings.DEFAULT_BACKGROUND),
) {
    override fun toString(): String = "PreparationScreenSettings()"
}
