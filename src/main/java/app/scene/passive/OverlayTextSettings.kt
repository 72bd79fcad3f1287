/*
 * Immutable overlay text values: string and dimension resource ids plus a color int.
 */
package app.scene.passive

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

data class OverlayTextSettings(
    @StringRes
    val text: Int,
    @DimenRes
    val textSize: Int,
    val textColor: Int,
)
