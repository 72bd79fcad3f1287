/*
 * Koin definition lambda that resolves the AnalyticsTracker from the Scope and hands it to a new
 * ResultHolder, leaving the ParametersHolder unread. The private builder behind dispatch repeats
 * that construction but returns null whenever the reduced key differs from 5981.
 */
package app.pin

import app.analytics.AnalyticsTracker
import app.pin2.ResultHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

class PinLocalSourceFactory : Lambda<ResultHolder>(2), Function2<Scope, ParametersHolder, ResultHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ResultHolder {
        val tracker: AnalyticsTracker = p1.get(AnalyticsTracker::class, null, null)
        return ResultHolder(tracker)
    }

    private fun createPinLocalSource(i: Int, vararg objects: Any): ResultHolder? {
        if (i != 5981) return null
        val tracker: AnalyticsTracker = (objects[0] as Scope).get(AnalyticsTracker::class, null, null)
        // Each matching call creates a fresh ResultHolder. Whether Koin reuses the result depends
        // on how the definition is registered, which is not decided here.
        return ResultHolder(tracker)
    }

    fun dispatch(i: Int, vararg objects: Any) = createPinLocalSource(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinLocalSourceFactory = PinLocalSourceFactory()
    }
}
