/*
 * Koin definition lambda that assembles an InternalPinManager from a PinRetryPolicy, an
 * InternalPinViewController and the application context, all obtained through the calling Scope.
 * PinStoreFactory produces the view controller type, and that type in turn depends on the
 * PinSettingsHolder that PinLimitFactory builds. dispatch repeats the assembly only for a reduced
 * key of 5981.
 */
package app.pin

import app.pin2.InternalPinViewController
import app.pin2.PinRetryPolicy
import appcontext.ContextProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

internal class PinServiceFactory2 : Lambda<InternalPinManager>(2), Function2<Scope, ParametersHolder, InternalPinManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InternalPinManager {
        val policy: PinRetryPolicy = p1.get(PinRetryPolicy::class, null, null)
        val viewController: InternalPinViewController = p1.get(InternalPinViewController::class, null, null)
        // This lambda uses ContextProvider.applicationContext, while PinHelperFactory and
        // PinValidatorFactory call ContextProvider.context.
        val context = ContextProvider.applicationContext(p1)
        return InternalPinManager(context, policy, viewController)
    }

    private fun createPinService(i: Int, vararg objects: Any): InternalPinManager? {
        if (i != 5981) return null
        val policy: PinRetryPolicy = (objects[0] as Scope).get(PinRetryPolicy::class, null, null)
        val viewController: InternalPinViewController = (objects[0] as Scope).get(InternalPinViewController::class, null, null)
        // objects[0] is cast to Scope three times. If it is not a Scope, the first cast throws
        // ClassCastException and the later ones never run.
        val context = ContextProvider.applicationContext(objects[0] as Scope)
        return InternalPinManager(context, policy, viewController)
    }

    fun dispatch(i: Int, vararg objects: Any) = createPinService(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinServiceFactory2 = PinServiceFactory2()
    }
}
