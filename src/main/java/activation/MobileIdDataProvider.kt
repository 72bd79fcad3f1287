/*
 * A zero-argument function. invoke passes a fixed code, and uJ passes its caller's code, to
 * dispatchInstance, which reduces the code modulo a divisor rebuilt on each call from
 * RandomSource3.nextInt3(); any other slot is handed to the superclass uJ.
 */
package activation

import app.loader.RandomSource3
import sdk.internal.KoinBootstrap
import sdk.internal.MobileIdData
import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.internal.N_2

internal class MobileIdDataProvider(val holder: MobileID) : N_2(0), Action<Any?> {
    // Code 5979 resolves the mobile ID data from the root scope
    private fun dispatchInstance(code: Int, vararg args: Any?): Any? = when (val slot = code % (0xebdd660.toInt() xor RandomSource3.nextInt3())) {
        5979 -> {
            // The holder's dependencies are read first, and the value is not used.
            holder.dependencies
            KoinBootstrap.getKoinApp().koin.scopeRegistry.rootScope.get(MobileIdData::class, null, null)
        }
        else -> super.uJ(slot, *args)
    }

    override fun invoke(): Any? = dispatchInstance(875436)

    override fun uJ(code: Int, vararg args: Any?): Any? = dispatchInstance(code, *args)
}
