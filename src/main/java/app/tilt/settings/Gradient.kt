/*
 * Immutable pair of start and end values for a background gradient.
 */
package app.tilt.settings

data class Gradient(
    val resourceIdColorStart: Int,
    val resourceIdColorEnd: Int
)
