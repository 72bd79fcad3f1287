package imaging

/**
 * A raw image as a capture hands it on: its pixel bytes with their row stride, its size, pixel
 * format and resolution (a face capture is built from one).
 */
interface ImageBuffer {
    /** Set by the image converter when it writes a new encoding into the same image. */
    var buffer: ByteArray
    val stride: Int
    val width: Int
    val height: Int
    val colorSpace: ImageFormat
    val resolution: Float
}
