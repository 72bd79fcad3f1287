/*
 * Koin definition lambda that creates a PinResultBroadcaster from the context ContextProvider
 * yields for the calling Scope. It has the same shape as PinHelperFactory but builds a different
 * product. dispatch returns null unless its reduced key equals 5981.
 */
package app.pin

import app.pin2.PinResultBroadcaster
import appcontext.ContextProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

class PinValidatorFactory : Lambda<PinResultBroadcaster>(2), Function2<Scope, ParametersHolder, PinResultBroadcaster> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinResultBroadcaster {
        val context = ContextProvider.context(p1)
        return PinResultBroadcaster(context)
    }

    private fun createPinValidator(i: Int, vararg objects: Any): PinResultBroadcaster? {
        if (i != 5981) return null
        // objects may hold more than one value, but only objects[0] is read.
        return PinResultBroadcaster(ContextProvider.context(objects[0] as Scope))
    }

    fun dispatch(i: Int, vararg objects: Any) = createPinValidator(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinValidatorFactory = PinValidatorFactory()
    }
}
