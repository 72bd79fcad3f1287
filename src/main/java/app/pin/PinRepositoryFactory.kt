/*
 * Koin definition lambda that resolves an AnalyticsTracker and returns a new ErrorHolder built on
 * it, without reading its ParametersHolder. dispatch goes through createPinRepository, which needs
 * the reduced key to be exactly 5981 and a Scope at objects[0].
 */
package app.pin

import app.analytics.AnalyticsTracker
import app.pin2.ErrorHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

class PinRepositoryFactory : Lambda<ErrorHolder>(2), Function2<Scope, ParametersHolder, ErrorHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ErrorHolder {
        val analytics: AnalyticsTracker = p1.get(AnalyticsTracker::class, null, null)
        return ErrorHolder(analytics)
    }

    private fun createPinRepository(i: Int, vararg objects: Any): ErrorHolder? {
        // Any other remainder returns null without touching objects, including 0 or the negative
        // value a negative i produces.
        if (i != 5981) return null
        val analytics: AnalyticsTracker = (objects[0] as Scope).get(AnalyticsTracker::class, null, null)
        return ErrorHolder(analytics)
    }

    fun dispatch(i: Int, vararg objects: Any) = createPinRepository(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinRepositoryFactory = PinRepositoryFactory()
    }
}
