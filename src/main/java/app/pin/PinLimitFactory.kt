/*
 * Koin definition lambda that resolves a ClientScope and wraps it in a PinSettingsHolder, the type
 * that PinCheckerFactory and PinStoreFactory resolve in turn. dispatch is a keyed route to the
 * same build and returns null for any reduced key other than 5981.
 */
package app.pin

import app.pin2.PinSettingsHolder
import app.wallet2.ClientScope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

internal class PinLimitFactory : Lambda<PinSettingsHolder>(2), Function2<Scope, ParametersHolder, PinSettingsHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinSettingsHolder {
        val clientScope: ClientScope = p1.get(ClientScope::class, null, null)
        return PinSettingsHolder(clientScope)
    }

    private fun createPinLimit(i: Int, vararg objects: Any): PinSettingsHolder? {
        if (i != 5981) return null
        val clientScope: ClientScope = (objects[0] as Scope).get(ClientScope::class, null, null)
        return PinSettingsHolder(clientScope)
    }

    /**
     * Example: dispatch(5981, scope) matches only when the divisor's magnitude exceeds 5981. With
     * a divisor of 5981 the remainder is 0, and any smaller divisor gives a remainder below 5981.
     */
    fun dispatch(i: Int, vararg objects: Any) = createPinLimit(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinLimitFactory = PinLimitFactory()
    }
}
