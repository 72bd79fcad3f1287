package app.finger.settings

/** The finger rectangle's corner radii, on the x and the y axis. */
data class CornerRadiusSettings(
    val rx: Float,
    val ry: Float,
)
