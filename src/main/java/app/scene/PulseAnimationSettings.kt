/*
 * Pulse wave count, color and alpha range built by pulseSettings.
 */
package app.scene

data class PulseAnimationSettings(
    val waves: Int,
    val color: Int,
    val minAlpha: Float,
    val maxAlpha: Float
)
