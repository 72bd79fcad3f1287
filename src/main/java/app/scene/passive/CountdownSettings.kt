/*
 * Immutable pair of a countdown length in seconds and its display text.
 */
package app.scene.passive

data class CountdownSettings(
    val countdownSeconds: Int,
    val countdownText: String,
)
