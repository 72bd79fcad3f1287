/*
 * Wraps a face image's raw pixels as a CaptureImage and encodes them on demand, stamping the user
 * comment into the encoded bytes when one is set. The secondary constructor unpacks an ImageBuffer
 * into the primary constructor's fields. The liveness result, the attached raw frame and the
 * quality extras are mutable state set after construction and carried with the image. None of
 * these three feeds into encoding.
 */
package biometric.data

import androidx.annotation.FloatRange
import capture.CameraSession
import app.capture8.FaceUserComment
import capture.ImageEncoder
import capture.view.LivenessResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import imaging.ImageBuffer
import imaging.ImageFormat

@Deprecated(
    "This class has been deprecated. Use new use-case based API",
    ReplaceWith(
        "FaceCaptureView",
        imports = ["com.dramevik.capture.face.api.FaceCaptureView"],
    ),
    level = DeprecationLevel.WARNING,
)
class FaceCapture internal constructor(
    biometricLocation: BiometricLocation,
    biometricModality: BiometricModality,
    buffer: ByteArray,
    stride: Int,
    width: Int,
    height: Int,
    colorSpace: ImageFormat,
    resolution: Float,
    private val metadata: MetadataEncryptor
) : CaptureImage(
    biometricLocation,
    biometricModality,
    buffer,
    stride,
    width,
    height,
    colorSpace,
    resolution
) {

    constructor(
        biometricLocation: BiometricLocation,
        biometricModality: BiometricModality,
        image: ImageBuffer,
        metadata: MetadataEncryptor
    ) : this(
        biometricLocation,
        biometricModality,
        image.buffer,
        image.stride,
        image.width,
        image.height,
        image.colorSpace,
        image.resolution,
        metadata
    )

    var userComment: FaceUserComment? = null
    /**
     * Fixed quality that getImage passes to encodeImage, inside the 0..1 range that encodeImage
     * accepts.
     */
    private val minQuality = 0.8F
    /**
     * Stays FAKE until a caller sets a result.
     */
    var livenessResult: LivenessResult = LivenessResult.FAKE

    /**
     * The raw pixels of the grey frame the liveness check ran on, kept with the image that completes
     * the capture (FaceCaptureHandler attaches them); null until attached.
     */
    var rawImage: ByteArray? = null
        /**
         * Only attachRawData can set this from outside the class.
         */
        private set

    /** The engine's findings on the frame (its quality), handed on with the raw data. */
    var extras: Extras = Extras()

    /**
     * imageQuality starts at 0; setImageQuality writes into whichever Extras instance is current,
     * so replacing extras drops an earlier quality.
     */
    class Extras(var imageQuality: Int = 0)

    /** This image's own raw pixels, as attachRawData takes them. */
    fun rawData(): ByteArray = buffer

    fun attachRawData(data: ByteArray) {
        rawImage = data
    }

    fun setImageQuality(quality: Int) {
        extras.imageQuality = quality
    }

    /**
     * Encodes at quality 0.8.
     */
    override fun getImage() = encodeImage(minQuality)

    override fun encodeImage(@FloatRange(from = 0.0, to = 1.0) quality: Float): ByteArray? {
        var result = ImageEncoder.encode(
            buffer,
            width,
            height,
            stride,
            colorSpace,
            resolution,
            quality
        )
        // The comment is stamped only onto non-empty output; a null or empty encoder result is
        // returned as it is.
        if (result != null && result.isNotEmpty()) {
            val comment = userComment
            if (comment != null) {
                // addUserComment returns new bytes, which replace the encoded result.
                result = CameraSession.addUserComment(result, comment)
            }
        }

        return result
    }
}
