package biometric.data

import com.jalravik.rt.MorphoLite.Image
import imaging.ImageFormat

/**
 * A captured frame as the capture and biometric layers hand it on: its pixels with their size,
 * rotation, resolution and layout, its name and index in the session, and the frame encoded
 * (JPEG, at full or the given quality) or as the MorphoLite engine's image.
 * app.vision.ImageFrame is the document capture's frame.
 */
interface ImageFrame {
    val data: ByteArray
    val width: Long
    val height: Long
    val rotation: Int
    val resolution: Float
    val imageFormat: ImageFormat
    val name: String?
    var index: Int

    fun toImage(): Image

    fun encode(): ByteArray

    fun encode(quality: Float): ByteArray

    /** Hands the call id and its arguments to the frame's own dispatch. */
    fun dispatchState(i: Int, vararg args: Any?): Any?
}
