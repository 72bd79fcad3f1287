package app.capture8

import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.internal.N_2
import morpho.urt.msc.mscengine.MSCEngine
import app.loader.RandomSource3

class SessionCloser(val engine: MSCEngine, val state: LowLevelLogger) : N_2(0), Action<Any?> {
    private fun dispatchClose(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a value mixed from RandomSource3.nextInt3(), and anything
        // but the close case is passed up to the parent's uJ.
        val v = i % (0xebdd660 xor RandomSource3.nextInt3())
        return when (v) {
            5979 -> {
                // The event fires before Close, so a null container still lets the event through
                // and then throws at the !!. It closes the algorithm container (AlgoLoader opened it with
                // event 0x50108; this is its close, 0x50109).
                engine.TriggerEvent(327945)
                state.algoContainer!!.Close()
                Unit
            }
            else -> super.uJ(v, *os)
        }
    }

    /**
     * Returns Unit when the close branch runs, otherwise whatever the parent's uJ gives.
     */
    override fun invoke(): Any? = dispatchClose(912832)

    override fun uJ(i: Int, vararg os: Any?): Any? = dispatchClose(i, *os)
}
