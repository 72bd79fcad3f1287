/*
 * Opens the logger session's "-algo.rtv" container, stores it on the logger and passes its native
 * handle to the engine as a pointer parameter before triggering an engine event.
 */
package app.capture8

import morpho.urt.msc.mscengine.MSCEngine

internal class AlgoLoader(
    private val logger: LowLevelLogger,
    private val engine: MSCEngine,
): () -> Unit {

    override fun invoke() {
        handleLoad()
    }

    private fun handleLoad() {
        logger.algoContainer = logger.session.openFile("${logger.fileBaseName}-algo.rtv")
        // The container has to be stored on the logger first, because the !! here reads it back
        // from there.
        engine.SetPointerParameter(
            0x30105,
            logger.algoContainer!!.getNativeHandle()
        )
        engine.TriggerEvent(0x50108)
    }

}
