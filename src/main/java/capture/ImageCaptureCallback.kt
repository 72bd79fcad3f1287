/*
 * Handles the engine's end-of-capture callback. It stops the result holder, records the capture
 * duration, and, when the engine status parameter equals 8193, reads the image, the liveness code
 * and the metadata buffer. From these it either posts a liveness failure, stores a FaceCapture on
 * handler.captureSample, or posts a bad-capture failure when no image is present. Failures are
 * delivered through mainHandler as CaptureFailureRunnable, and metadata is handed to
 * statusController for analytics unless logging is disabled.
 */
package capture

import app.analytics.AnalyticsMode
import app.capture8.Base64Decoder
import app.capture8.ImageConverters as ImageConvertHelper
import app.capture8.WriteMetadataTask
import app.loader.RandomSource3
import biometric.data.FaceCapture
import biometric.data.MetadataEncryptor
import capture.view.LivenessResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import image.convert.ImageConverter
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine

class ImageCaptureCallback(private val handler: FaceCaptureHandler) : MSCCallback {

    override fun Callback() {
        invoke(804465)
    }

    override fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

    /**
     * Only remainder 451 of the code against the RandomSource3-derived divisor does work; all
     * other codes return null.
     */
    private operator fun invoke(
        code: Int, vararg o: Any
    ): Any? =
        when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
            451 -> {
                if (handler.isCapturing && MSCEngine.getInstance() != null) {
                    // Stop must come before the duration line so stopTime is set; the stop and
                    // duration are recorded even when the status check below fails.
                    handler.resultHolder.stop()
                    // Elapsed time is computed right after stop(), so it uses the stop and start
                    // times the holder has at that moment.
                    handler.captureState.captureDuration =
                        handler.resultHolder.stopTime - handler.resultHolder.startTime

                    // Any other status value skips image and liveness handling entirely, leaving
                    // captureSample unchanged and posting nothing.
                    if (MSCEngine.getInstance().GetInt32Parameter(197892) == 8193) {
                        val image: RTImage? = MSCEngine.getInstance()
                            .GetImageParameter(197894)
                        val likenessResultCode = MSCEngine.getInstance()
                            .GetInt32Parameter(197899)

                        val capturedMetadata: RTBuffer? = MSCEngine.getInstance()
                            .GetBufferParameter(208949)

                        // Metadata is only logged when both the buffer and its data are present;
                        // the log level decides whether runIfEnabled actually runs the task.
                        if (capturedMetadata != null && capturedMetadata.data != null) {
                            val statusController = handler.statusController
                            val data = capturedMetadata.data
                            statusController.runIfEnabled(
                                statusController.config.logLevel != AnalyticsMode.DISABLE,
                                WriteMetadataTask(statusController, data)
                            )
                        }

                        // A failure is only raised when liveness is enabled, the code is 0 and
                        // passive mode is off. In passive mode a code of 0 falls through and
                        // produces a sample marked FAKE.
                        if (handler.livenessSettings.isEnabled() &&
                            likenessResultCode == 0
                            && !handler.passiveMode
                        ) {
                            handler.delayTracker.recordAttempt("F") // failed liveness check
                            handler.mainHandler.post(
                                CaptureFailureRunnable(
                                    handler,
                                    "Capture error",
                                    CaptureError.LIVENESS_CHECK
                                )
                            )
                        } else if (image != null) {
                            val colorSpace = image.colorSpace
                            val imageFormat = ImageConverter.fromColorSpaceCode(colorSpace)
                            val quality = MSCEngine.getInstance()
                                .GetInt32Parameter(197895)
                            // Conversion to a raw image is tried first; on any exception the
                            // unconverted pixel buffer is wrapped with the format derived from the
                            // color space.
                            val pendingImage = try {
                                ImageConverter.toRawImage(
                                    image.data.data, colorSpace, image.width, image.height,
                                    image.stride, image.resolutionDPI
                                )
                            } catch (e: Exception) {
                                ImageConvertHelper.wrapImage(
                                    imageFormat, image.width, image.height, image.stride,
                                    image.resolutionDPI
                                ).apply { buffer = image.data.data }
                            }
                            // Without a metadata buffer, the encryptor receives an empty array
                            // instead.
                            val imageBuff = if (capturedMetadata != null) capturedMetadata.data else ByteArray(0)
                            val encryptor = MetadataEncryptor(imageBuff, Base64Decoder())
                            handler.captureSample =
                                FaceCapture(
                                    BiometricLocation.FACE_FRONTAL,
                                    BiometricModality.FACE, pendingImage, encryptor
                                )
                            handler.captureSample?.setImageQuality(quality)
                            // captureSample is already assigned before this mapping, so an
                            // unsupported code such as 3 throws here while the new sample stays
                            // stored, without a liveness result.
                            handler.captureSample?.livenessResult = when (likenessResultCode) {
                                1 -> LivenessResult.LIVE
                                0 -> LivenessResult.FAKE
                                2 -> LivenessResult.NO_DECISION
                                -1 -> LivenessResult.UNKNOWN
                                else -> throw IllegalArgumentException("$likenessResultCode MSC liveness is not supported")
                            }
                        } else {
                            // Reached when liveness did not fail but the engine returned no image.
                            handler.mainHandler.post(
                                CaptureFailureRunnable(
                                    handler, "Failed to stop capture",
                                    CaptureError.BAD_CAPTURE_FACE
                                )
                            )
                        }
                    }
                }
                null
            }

            else -> null
        }
}
