/*
 * Builds a MessageSnackBarPresenter from two Views supplied by the caller and a resources provider
 * resolved from the scope. invoke routes a fixed code through dispatch, which constructs the
 * presenter only for a reduced key of 5981 and defers other keys to the superclass.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.view.View
import app.navigation6.ResourcesProvider
import resources.ResourceProvider
import app.ui.main.SnackBar
import app.ui.main.MessageSnackBarPresenter
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object ViewPairBinderFactory : DispatchLambda<MessageSnackBarPresenter>(2),
    (Scope, ParametersHolder) -> MessageSnackBarPresenter {
    override fun invoke(scope: Scope, params: ParametersHolder): MessageSnackBarPresenter =
        dispatch(875438, scope, params) as MessageSnackBarPresenter

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            // The inner p1 shadows the vararg with the ParametersHolder, whose Views at indices 0
            // and 1 reach SnackBar in that order. The provider is resolved as ResourcesProvider
            // and cast to ResourceProvider, so it throws if the instance is not both.
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    MessageSnackBarPresenter(
                        snackBar = SnackBar(p1.elementAt<View>(0, View::class),
                            p1.elementAt<View>(1, View::class)),
                        resourcesProvider = p0.get<ResourcesProvider>(null, null) as ResourceProvider
                    )
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
