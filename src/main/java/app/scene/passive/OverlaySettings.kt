/*
 * Immutable overlay configuration: a visibility flag, drawable and margin dimension resource ids,
 * plus nested text settings.
 */
package app.scene.passive

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

data class OverlaySettings(
    val showOverlay: Boolean,
    @DrawableRes
    val imageRes: Int,
    @DimenRes
    val marginVertical: Int,
    @DimenRes
    val marginHorizontal: Int,
    val textSettings: OverlayTextSettings
)
