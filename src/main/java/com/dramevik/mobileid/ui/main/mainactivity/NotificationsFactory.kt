/*
 * Gives Koin a PluginLoader configured by the scope's ConfigurationProvider. invoke passes a fixed
 * code to dispatch, which builds the loader only when the reduced key equals 5981 and otherwise
 * forwards that key to the superclass's made.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import config.ConfigurationProvider
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object NotificationsFactory : DispatchLambda<PluginLoader>(2), (Scope, ParametersHolder) -> PluginLoader {
    override fun invoke(scope: Scope, params: ParametersHolder): PluginLoader =
        dispatch(249055, scope, params) as PluginLoader

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    PluginLoader(
                        configurationProvider = p0.get<ConfigurationProvider>(null, null)
                    )
                }
            }
            else -> super.made(key, *p1)
        }
    }

    /**
     * Calls to made on this object are routed to dispatch. dispatch reaches the superclass version
     * through super, so the two do not call back into each other here.
     */
    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
