/*
 * Assembles a BannerViewModel from two scope services: RenewalNotifications, the type
 * MainActivityPresenterFactory builds, and BannerVisibilityController, the type
 * GetSessionRecordFactory builds. invoke sends a fixed code to dispatch, which constructs the view
 * model only for a reduced key of 5981 and otherwise defers to the superclass.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.renewal.RenewalNotifications
import banner.BannerViewModel
import banner.BannerVisibilityController
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object HomeFlowFactory : DispatchLambda<BannerViewModel>(2), (Scope, ParametersHolder) -> BannerViewModel {
    /**
     * Whatever dispatch returns is cast to BannerViewModel, so this cast throws if the superclass
     * returns a value of another type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BannerViewModel =
        dispatch(632364, scope, params) as BannerViewModel

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    BannerViewModel(
                        bannerService = p0.get<RenewalNotifications>(null, null),
                        bannerVisibilityController = p0.get<BannerVisibilityController>(null, null)
                    )
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
