/*
 * Triggers an engine event, then closes state's container; a null container makes invoke throw.
 */
package app.capture8

import morpho.urt.msc.mscengine.MSCEngine

internal class CloseContainerAction(
        private val engine: MSCEngine,
        private val state: LowLevelLogger) : () -> Unit {

    override fun invoke() {
        engine.TriggerEvent(0x50102)
        state.container!!.Close()
    }
}
