/*
 * Pointer configuration that pointerSettings builds from a PointerSettingsBuilder's current field
 * values.
 */
package app.scene

import androidx.annotation.DrawableRes

data class PointerSettings(
    @DrawableRes val imageResourceId: Int,
    val solidColor: Int,
    val showProgress: Boolean,
    val pulseAnimationSettings: PulseAnimationSettings,
    val collisionAction: CollisionAction,
    val type: PointerType
)
