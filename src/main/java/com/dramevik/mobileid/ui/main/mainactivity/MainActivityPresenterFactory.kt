/*
 * Produces RenewalNotifications for Koin by combining a key-value cache with three services
 * resolved from the scope. invoke feeds a fixed code to dispatch. A reduced key of 5981 builds the
 * object, and any other key is passed to the superclass's made.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import resources.ResourceProvider
import features.AppFeatures
import expiry.ExpirationChecker
import app.renewal.RenewalNotifications
import consent.ConsentModuleHelper
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object MainActivityPresenterFactory : DispatchLambda<RenewalNotifications>(2),
    (Scope, ParametersHolder) -> RenewalNotifications {
    override fun invoke(scope: Scope, params: ParametersHolder): RenewalNotifications =
        dispatch(660411, scope, params) as RenewalNotifications

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            // Unlike the other arguments, the cache is not fetched with get. It is obtained by
            // handing the whole scope to ConsentModuleHelper.keyValueStore. The definition
            // parameters are not used.
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    RenewalNotifications(
                        cache = ConsentModuleHelper.keyValueStore(p0),
                        resourcesProvider = p0.get<ResourceProvider>(null, null),
                        appFeaturesObjects = p0.get<AppFeatures>(null, null),
                        expiration = p0.get<ExpirationChecker>(null, null)
                    )
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
