/*
 * Koin definition lambda that wraps the context ContextProvider gives for the calling Scope in a
 * new PinPreferencesDataStore, with no other dependencies. dispatch reaches the same construction
 * through a private helper that returns null unless the reduced key is 5981.
 */
package app.pin

import app.pin2.PinPreferencesDataStore
import appcontext.ContextProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

class PinHelperFactory : Lambda<PinPreferencesDataStore>(2), Function2<Scope, ParametersHolder, PinPreferencesDataStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinPreferencesDataStore {
        val context = ContextProvider.context(p1)
        return PinPreferencesDataStore(context)
    }

    private fun createPinHelper(i: Int, vararg objects: Any): PinPreferencesDataStore? {
        if (i != 5981) return null
        // objects[0] must be the Scope. Once the key has matched, an empty vararg throws
        // ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
        return PinPreferencesDataStore(ContextProvider.context(objects[0] as Scope))
    }

    fun dispatch(i: Int, vararg objects: Any) = createPinHelper(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinHelperFactory = PinHelperFactory()
    }
}
