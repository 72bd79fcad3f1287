package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import network.SdkListenerRegistry
import settings.SettingsRepository
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

/**
 * Koin definition for SettingsRepository, depending only on the network client.
 */
object SettingsRepositoryFactory : DispatchLambda<SettingsRepository>(2),
    (Scope, ParametersHolder) -> SettingsRepository {
    /**
     * Any failure resolving SdkListenerRegistry surfaces from this call as a Koin exception.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsRepository =
        dispatch(464082, scope, params) as SettingsRepository

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            // Injection parameters are ignored; the client is looked up by type without a
            // qualifier.
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    SettingsRepository(listenerRegistry = p0.get<SdkListenerRegistry>(null, null))
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
