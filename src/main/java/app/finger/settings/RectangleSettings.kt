/*
 * Immutable value holding a rectangle's color, stroke width and corner radii.
 */
package app.finger.settings

data class RectangleSettings(
    val color: Int,
    val strokeWidth: Float,
    val cornerRadius: CornerRadiusSettings,
)
