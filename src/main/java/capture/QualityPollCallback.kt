/*
 * On each engine callback during capture, reads the metrics buffer, parses it, stores the parsed
 * result on captureState.mfacs and derives an ambient lighting score as a side effect. It then
 * hands the raw data to statusController for saving unless logging is disabled. When the engine
 * returns no buffer, nothing changes.
 */
package capture

import app.analytics.AnalyticsMode
import app.capture8.AnalyticsReader
import app.capture8.SaveFaceDataAction
import app.loader.RandomSource3
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine
import scoring.normalize

class QualityPollCallback(private val owner: FaceCaptureHandler) : MSCCallback {

    override fun Callback() {
        invoke(673579)
    }

    override fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

    private operator fun invoke(
        code: Int, vararg o: Any
    ): Any? =
        when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
            451 -> {
                if (owner.isCapturing && MSCEngine.getInstance() != null) {
                    val metrics: RTBuffer? = MSCEngine.getInstance()
                        .GetBufferParameter(208909)
                    metrics?.let { rtBuffer ->
                        val data = rtBuffer.data
                        val captureState = owner.captureState
                        captureState.mfacs = AnalyticsReader.parser.parse(data).let {
                            // Lighting combines three normalized readings, subtracting the first
                            // and third and adding twice the second; res209 is divided by 1000 and
                            // res211 by 100 before normalizing.
                            var res = (-normalize(it.res209 / 1000f) + normalize(it.res210) * 2) - normalize(
                                it.res211 / 100f
                            )
                            // A NaN or infinite score is replaced by 0, so ambientLighting always
                            // holds a finite value.
                            if (res.isNaN() || res.isInfinite()) {
                                res = 0f
                            }
                            captureState.ambientLighting = res
                            it
                        }
                        val statusController = owner.statusController
                        statusController.runIfEnabled(
                            statusController.config.logLevel != AnalyticsMode.DISABLE,
                            SaveFaceDataAction(statusController, data)
                        )
                    }
                }
                null
            }

            else -> null
        }


}
