package app.frame

/**
 * A width and height in pixels, of a screen or a camera stream.
 */
data class CaptureResolution(val width: Int, val height: Int) {
    companion object {
        fun zero() = CaptureResolution(0, 0)
    }
}
