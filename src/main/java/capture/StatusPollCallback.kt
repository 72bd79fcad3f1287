/*
 * While a capture is active, each poll reads the engine status code and posts a StatusNotifier to
 * mainHandler. On the main thread, the notifier maps the code to an AccessibilityInfo value. It
 * clears the quality listener's regions unless the value is INFO_COME_BACK_FIELD, then forwards
 * the value to progressListener.onFeedback.
 */
package capture

import app.loader.RandomSource3
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.mscengine.MSCEngine
import ui.AccessibilityInfo

class StatusPollCallback(private val owner: FaceCaptureHandler) : MSCCallback {

    override fun Callback() {
        invoke(467901)
    }

    override fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

    private operator fun invoke(code: Int, vararg o: Any): Any? =
        when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
            451 -> {
                if (owner.isCapturing && MSCEngine.getInstance() != null) {
                    val statusCode = MSCEngine.getInstance()
                        .GetInt32Parameter(208903)
                    owner.mainHandler.post(StatusNotifier(this, statusCode))
                }
                null
            }

            else -> null
        }

    class StatusNotifier(
        private val poll: StatusPollCallback,
        private val code: Int
    ) : Runnable {

        override fun run() {
            invoke(241542)
        }

        fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

        /**
         * The parameter named code shadows the property, so the stored status code is read as
         * this.code below.
         */
        private operator fun invoke(code: Int, vararg o: Any): Any? =
            when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
                7817 -> {
                    // Any exception from the code lookup or the listeners is swallowed, so an
                    // unmapped status code produces no feedback and no region clearing.
                    try {
                        val progress =
                            AccessibilityInfo.valueOf(AccessibilityInfo.fromCode(this.code))

                        if (progress != AccessibilityInfo.INFO_COME_BACK_FIELD) {
                            poll.owner.qualityListener?.update(arrayListOf())
                        }
                        poll.owner.progressListener?.onFeedback(progress)
                    } catch (e: Exception) {
                    }
                    null
                }
                else -> null
            }

    }
}
