package biometric.data

import capture.ImageEncoder
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import imaging.ImageBuffer
import imaging.ImageFormat

/**
 * One captured image of a biometric (a face, a finger): its raw pixels in their layout and the
 * location and modality they show. getImage gives the image JPEG-encoded.
 */
open class CaptureImage(
    var biometricLocation: BiometricLocation,
    val biometricModality: BiometricModality,
    override var buffer: ByteArray,
    override val stride: Int,
    override val width: Int,
    override val height: Int,
    override val colorSpace: ImageFormat,
    override val resolution: Float,
) : ImageBuffer {
    /** The engine's value 197895 for the image, as the finger capture sets it; CaptureCompletionTask reports it as the finger's quality. */
    var index: Int = 0

    /** The image of a capture's raw buffer (a converted, cropped or rotated frame). */
    constructor(
        biometricLocation: BiometricLocation,
        biometricModality: BiometricModality,
        image: ImageBuffer,
    ) : this(
        biometricLocation,
        biometricModality,
        image.buffer,
        image.stride,
        image.width,
        image.height,
        image.colorSpace,
        image.resolution,
    )

    open fun getImage(): ByteArray? = encodeImage(1f)

    open fun encodeImage(quality: Float): ByteArray? =
        ImageEncoder.encode(buffer, width, height, stride, colorSpace, resolution, quality)

    /** The encoded image, as an upload sends it; empty when the layout can't be encoded. */
    fun getImageData(): ByteArray = getImage() ?: ByteArray(0)

    /** The raw pixels and their layout, as the face engine's image takes them (MorphoImageAdapter). */
    fun imageData(): ByteArray = buffer

    fun imageParameters(): ImageBuffer = this

    /** The modality and location a reference template for this image is looked up by. */
    fun templateFormat(): BiometricModality = biometricModality

    fun templateVersion(): BiometricLocation = biometricLocation
}
