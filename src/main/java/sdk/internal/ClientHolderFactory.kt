/*
 * Supplies a ClientHolder through a function typed as a Koin definition, taking a Scope and a
 * ParametersHolder. invoke passes a fixed code to a private dispatcher. The dispatcher reduces the
 * code modulo a divisor built from a key. A remainder of 5981 fetches the AnalyticsTracker from
 * the scope and wraps it in a new ClientHolder. Any other remainder goes to the superclass's uJ,
 * and INSTANCE gives one shared factory for registration.
 */
package sdk.internal

import app.analytics.AnalyticsTracker
import kotlin.jvm.internal.N_2
import app.loader.SeedSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates instance of the corresponding [ClientHolder]
 */
internal class ClientHolderFactory : N_2(2), (Scope, ParametersHolder) -> Any? {
    /**
     * Provides [ClientHolder] instance
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClientHolder {
        // The ParametersHolder is never read. The cast throws ClassCastException if the superclass
        // path returns something other than a ClientHolder.
        return dispatchLambda(744552, scope, parameters) as ClientHolder
    }

    override fun uJ(code: Int, vararg args: Any?): Any? = dispatchLambda(code, *args)

    private fun dispatchLambda(code: Int, vararg args: Any?): Any? {
        // The divisor is 0xebdd660 xored with a key taken at call time, so the branch depends on
        // that key as well as the fixed code. SessionDelegate uses the same divisor.
        val reduced = code % (0xebdd660 xor SeedSource.nextKey())
        when (reduced) {
            5981 -> {
                val scope = args[0] as Scope
                // Resolves the tracker with no qualifier and no definition parameters, so the
                // scope must already be able to supply an AnalyticsTracker.
                val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                return ClientHolder(analyticsTracker)
            }
            else -> return super.uJ(reduced, *args)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ClientHolderFactory()
    }
}
