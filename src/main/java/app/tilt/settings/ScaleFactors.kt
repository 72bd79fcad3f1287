/*
 * Holds mutable X and Y scale factors, both starting at 1f, which means no scaling.
 */
package app.tilt.settings

class ScaleFactors {
    var scaleX = DEFAULT_SCALE
    var scaleY = DEFAULT_SCALE

    companion object {
        const val DEFAULT_SCALE = 1f
    }
}
