/*
 * Runs on each engine callback while a capture is active and an engine instance exists. It reads
 * the face bounds and frame size, builds at most one FaceRegions, and posts a FeedbackNotifier so
 * that qualityListener.update runs through the handler's mainHandler. When a progressListener is
 * set, it also starts the preview movement collection once. If the delegate carries result
 * settings, it also starts the timestamped session's movement check once.
 */
package capture

import app.capture8.FaceMovementCheckCoroutine
import app.capture8.MovementCollector
import app.loader.RandomSource3
import biometric.data.FaceRegions
import kotlinx.coroutines.launch
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.mscengine.MSCEngine

class FeedbackPollCallback(private val handler: FaceCaptureHandler) : MSCCallback {

    override fun Callback() {
        invoke(327666)
    }

    override fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

    /**
     * Callback and dispatch both route through here. The branch is chosen by the remainder of the
     * code against a divisor from RandomSource3.nextInt3(); only remainder 451 does work, and
     * every other remainder returns null.
     */
    private operator fun invoke(code: Int, vararg o: Any): Any? =
        when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
            451 -> {
                if (handler.isCapturing && MSCEngine.getInstance() != null) {
                    if (handler.progressListener != null) {
                        // The active flag is set before launching, so later polls that arrive
                        // while the collector runs do not start a second one.
                        if (!handler.previewController!!.active) {
                            handler.previewController!!.active = true
                            handler.previewController!!.scope.launch {
                                MovementCollector(handler.previewController!!).handleCollect()
                            }
                        }
                        if (handler.delegate is CaptureSettings
                            && (handler.delegate as CaptureSettings).resultSettings != null
                        ) {
                            // The non-null assertion requires timestampedSession to be present
                            // whenever the delegate is CaptureSettings with resultSettings;
                            // otherwise this throws.
                            val watcher = handler.timestampedSession!!
                            if (!watcher.running) {
                                watcher.running = true
                                watcher.ioScope.launch {
                                    FaceMovementCheckCoroutine(watcher)
                                }
                            }
                        }
                    }

                    val right = MSCEngine.getInstance()
                        .GetDoubleParameter(208900).toInt()
                    val bottom = MSCEngine.getInstance()
                        .GetDoubleParameter(208901).toInt()
                    val left = MSCEngine.getInstance()
                        .GetDoubleParameter(208898).toInt()
                    val top = MSCEngine.getInstance()
                        .GetDoubleParameter(208899).toInt()

                    val width = MSCEngine.getInstance()
                        .GetInt32Parameter(198152)

                    val height = MSCEngine.getInstance()
                        .GetInt32Parameter(198153)

                    // A zero right edge means no region is reported, so the listener still gets an
                    // update but with an empty list. For example, right = 0 posts [], while right
                    // = 320 posts one region.
                    val list = ArrayList<FaceRegions>()
                    if (right != 0) {
                        list.add(FaceRegions(left, top, right, bottom, width, height))
                    }
                    // A listener must be present at post time. FeedbackNotifier skips the update
                    // if the listener has been cleared by the time it runs.
                    handler.qualityListener?.let {
                        handler.mainHandler.post(FeedbackNotifier(this, list))
                    }
                }
                null
            }
            else -> null
        }

    /**
     * Holds the poll callback rather than the listener, so the listener is looked up on the
     * handler when the runnable executes, not when it is posted.
     */
    internal class FeedbackNotifier(
        private val poll: FeedbackPollCallback,
        private val regions: List<FaceRegions>
    ) : Runnable {

        override fun run() {
            invoke(718341)
        }

        fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

        private operator fun invoke(code: Int, vararg o: Any): Any? =
            when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
                7817 -> {
                    poll.handler.qualityListener?.update(regions)
                    null
                }
                else -> null
            }
    }
}
