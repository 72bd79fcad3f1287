/*
 * Koin definition lambda that pairs a newly made PinPlaceholder with the PinSettingsHolder from
 * the Scope to form an InternalPinViewController. Only the settings holder comes through Koin, and
 * each result gets its own placeholder. dispatch reaches the same construction when its reduced
 * key is 5981.
 */
package app.pin

import app.pin2.InternalPinViewController
import app.pin2.PinPlaceholder
import app.pin2.PinSettingsHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

internal class PinStoreFactory : Lambda<InternalPinViewController>(2), Function2<Scope, ParametersHolder, InternalPinViewController> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InternalPinViewController {
        // The placeholder is constructed here rather than resolved, so no two controllers built by
        // this lambda share one.
        val placeholder = PinPlaceholder()
        val holder: PinSettingsHolder = p1.get(PinSettingsHolder::class, null, null)
        return InternalPinViewController(placeholder, holder)
    }

    private fun createPinStore(i: Int, vararg objects: Any): InternalPinViewController? {
        if (i != 5981) return null
        val placeholder = PinPlaceholder()
        val holder: PinSettingsHolder = (objects[0] as Scope).get(PinSettingsHolder::class, null, null)
        return InternalPinViewController(placeholder, holder)
    }

    fun dispatch(i: Int, vararg objects: Any) = createPinStore(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinStoreFactory = PinStoreFactory()
    }
}
