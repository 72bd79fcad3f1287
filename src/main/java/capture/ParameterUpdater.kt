/*
 * Reads progress and oval size parameters from the engine while a capture is active. It stores the
 * oval size, scaled by 1.8 for width and 2.2 for height, on captureState. It notifies
 * preparationListener only when the overlay values or the progress differ from the last ones kept
 * in rotationState.
 */
package capture

import app.loader.RandomSource3
import morpho.urt.msc.mscengine.MSCEngine
import overlay.OvalOverlay
import kotlin.ranges.coerceIn as clamp

class ParameterUpdater(private val handler: FaceCaptureHandler) : Runnable {

    override fun run() {
        invoke(615502)
    }

    fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

    /**
     * Only remainder 7817 of the code against the RandomSource3-derived divisor does work.
     */
    private operator fun invoke(code: Int, vararg o: Any): Any? =
        when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
            7817 -> {
                if (handler.isCapturing && MSCEngine.getInstance() != null) {
                    val instance = MSCEngine.getInstance()
                    val progress = instance.GetInt32Parameter(208971)

                    val value = instance.GetInt32Parameter(208970)

                    val width = instance.GetInt32Parameter(208968)

                    val value2 = instance.GetInt32Parameter(208969)

                    handler.captureState.ovalWidth = 1.8f * value
                    handler.captureState.ovalHeight = 2.2f * value

                    handler.rotationState.run {
                        // The three raw values form the comparison key; for example, 120, 40 and
                        // 60 give "120:40:60", and an overlay is sent only when this string
                        // changes.
                        val state = "$value:$width:$value2"
                        val sizeChanged = state != lastOverlayState
                        lastOverlayState = state
                        if (sizeChanged) {
                            handler.preparationListener?.onOverlay(
                                OvalOverlay(
                                    1.8f * value, 2.2f * value, width.toFloat(), value2.toFloat()
                                )
                            )
                        }

                        val progressChanged = progress != lastProgress
                        lastProgress = progress
                        if (progressChanged) {
                            // Progress is clamped to 0..100 and scaled to a fraction, so 37 gives
                            // 0.37 and 150 gives 1.0.
                            handler.preparationListener?.progressUpdated(progress.clamp(0, 100) / 100.0f)
                        }
                    }
                }

                null
            }
            else -> null
        }
}
