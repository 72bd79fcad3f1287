/*
 * Mutable holder that a pointerSettings block edits; fields left unset keep these defaults.
 */
package app.scene

import android.graphics.Color

import androidx.annotation.DrawableRes

import app.biometric.config.R

class PointerSettingsBuilder {
    var showProgress = false
    @DrawableRes
    var imageResourceId: Int = R.drawable.dot_pointer
    var solidColor: Int = Color.parseColor("#000000")
    /**
     * Each builder makes its own pulse settings from PulseSettingsBuilder defaults.
     */
    var pulseAnimationSettings: PulseAnimationSettings = pulseSettings { }
    var collisionAction: CollisionAction = CollisionAction.NONE
    var type: PointerType = PointerType.PULSING
}
