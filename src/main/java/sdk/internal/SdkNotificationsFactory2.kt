/*
 * A Koin definition that resolves AnalyticsTracker from the given scope and wraps it in a
 * ClientHolder. The parameters holder is not read.
 */
package sdk.internal

import app.analytics.AnalyticsTracker
import app.loader.RandomSource3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory: returns the ClientHolder of the analytics tracker (the same definition as ClientHolderFactory).
 */
object SdkNotificationsFactory2 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = dispatchDependency(183612, p1, p2)

    private fun dispatchDependency(selector: Int, vararg args: Any?): Any? {
        // The tracker is built only when the remainder equals 5981. Any other remainder makes the
        // definition return null.
        return when (selector % (0xebdd660 xor RandomSource3.get())) {
            5981 -> ClientHolder((args[0] as Scope).get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
            else -> null
        }
    }

}
