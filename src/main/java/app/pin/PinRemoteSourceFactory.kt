/*
 * Koin definition lambda that builds a PinLogger around the AnalyticsTracker resolved from the
 * calling Scope. It mirrors PinLocalSourceFactory and PinRepositoryFactory, which feed the same
 * tracker type into ResultHolder and ErrorHolder. dispatch is a keyed alternative that returns
 * null unless its remainder is 5981.
 */
package app.pin

import app.analytics.AnalyticsTracker
import app.pin2.PinLogger
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

class PinRemoteSourceFactory : Lambda<PinLogger>(2), Function2<Scope, ParametersHolder, PinLogger> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinLogger {
        val tracker: AnalyticsTracker = p1.get(AnalyticsTracker::class, null, null)
        return PinLogger(tracker)
    }

    private fun createPinRemoteSource(i: Int, vararg objects: Any): PinLogger? {
        if (i != 5981) return null
        val tracker: AnalyticsTracker = (objects[0] as Scope).get(AnalyticsTracker::class, null, null)
        return PinLogger(tracker)
    }

    /**
     * The divisor is recomputed on every call, so whether the same i matches again depends on what
     * RandomSource3.nextInt3 returns next.
     */
    fun dispatch(i: Int, vararg objects: Any) = createPinRemoteSource(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinRemoteSourceFactory = PinRemoteSourceFactory()
    }
}
