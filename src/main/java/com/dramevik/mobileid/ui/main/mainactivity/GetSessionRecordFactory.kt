/*
 * Provides a BannerVisibilityController built around the OrientationProvider found in the Koin
 * scope. invoke hands a fixed code to dispatch, which constructs the controller only when the
 * reduced key is 5981. Other keys go to the superclass's made.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.navigation6.OrientationProvider
import banner.BannerVisibilityController
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object GetSessionRecordFactory : DispatchLambda<BannerVisibilityController>(2),
    (Scope, ParametersHolder) -> BannerVisibilityController {
    override fun invoke(scope: Scope, params: ParametersHolder): BannerVisibilityController =
        dispatch(707156, scope, params) as BannerVisibilityController

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            // Only the scope is used here. The definition parameters are bound to p1 but never
            // read, so callers need not supply any.
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    BannerVisibilityController(
                        orientationProvider = p0.get<OrientationProvider>(null, null)
                    )
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
