/*
 * Koin definition lambda that turns a PinStorage and a PinSettingsHolder from the Scope into a
 * BackoffPeriodProvider, ignoring its ParametersHolder. dispatch is a second route into the same
 * construction, and it succeeds only when its reduced key is 5981.
 */
package app.pin

import app.pin2.BackoffPeriodProvider
import app.pin2.PinSettingsHolder
import app.pin2.PinStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

internal class PinCheckerFactory : Lambda<BackoffPeriodProvider>(2), Function2<Scope, ParametersHolder, BackoffPeriodProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BackoffPeriodProvider {
        val pinStorage: PinStorage = p1.get(PinStorage::class, null, null)
        val settingsHolder: PinSettingsHolder = p1.get(PinSettingsHolder::class, null, null)
        // The arguments go in settings-then-storage order, the reverse of the lines above. The
        // PinSettingsHolder type matches what PinLimitFactory returns.
        return BackoffPeriodProvider(settingsHolder, pinStorage)
    }

    private fun createPinChecker(i: Int, vararg objects: Any): BackoffPeriodProvider? {
        if (i != 5981) return null
        val pinStorage: PinStorage = (objects[0] as Scope).get(PinStorage::class, null, null)
        val settingsHolder: PinSettingsHolder = (objects[0] as Scope).get(PinSettingsHolder::class, null, null)
        return BackoffPeriodProvider(settingsHolder, pinStorage)
    }

    fun dispatch(i: Int, vararg objects: Any) = createPinChecker(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinCheckerFactory = PinCheckerFactory()
    }
}
