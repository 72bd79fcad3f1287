package app.capture8

import app.loader.RandomSource3
import biometric.data.CaptureImage
import biometric.templates.BiometricRequest
import capture.FingerCaptureHandler
import capture.HandlerBridge
import capture.view.FingerCaptureResult
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import app.error.CaptureException
import video2.AlreadyStartedException
import java.util.UUID

/**
 * Holds the frame processor that turns captured images into sample images, and the sink that is
 * cast to HandlerBridge when a capture restarts.
 */
class CaptureController(
    @JvmField val sessionData: FrameProcessor,
    @JvmField val captureState: Tag2,
) {

    var callback: FingerCaptureResult? = null
    val stateCode = 2
    val priority = 1

    init {
        CaptureController::class.toString()
    }

    var counter: Int = 1

    /**
     * Which branch of dispatch runs depends on RandomSource3.seed(), so the selector alone does
     * not fix the behaviour.
     */
    fun start() {
        dispatch(149585)
    }

    fun addSamples(samples: List<CaptureImage>) {
        dispatch(177633, samples)
    }

    /**
     * Branches are picked by selector modulo a seed-derived value; an unmatched result returns
     * null.
     */
    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        2 -> {
            val captured = args[0] as List<CaptureImage>
            // All images except the last one go into a single sample
            val sample = BiometricRequest(UUID.randomUUID(), BiometricModality.FRICTION_RIDGE)
            // The last image is left out; an empty list throws, because subList gets an end of -1.
            for (image in captured.subList(0, captured.size - 1)) {
                sessionData.process(image).forEach(sample::addTemplate)
            }
            sessionData.results.add(sample)
            null
        }
        1 -> {
            (captureState as HandlerBridge).let { bridge ->
                FingerCaptureHandler.resetCaptureState(bridge.owner)
                with(bridge.owner) {
                    // Finish runs before preview restarts; either failure is reported as a
                    // technical issue, not rethrown.
                    try {
                        finishCapture()
                        startPreview()
                    } catch (e: CaptureException) {
                        reportError(CaptureError.TECHNICAL_ISSUE)
                    } catch (e: AlreadyStartedException) {
                        reportError(CaptureError.TECHNICAL_ISSUE)
                    }
                }
            }
            // Counts restarts; it is incremented even when a restart failed.
            counter++
            null
        }
        else -> null
    }
}
