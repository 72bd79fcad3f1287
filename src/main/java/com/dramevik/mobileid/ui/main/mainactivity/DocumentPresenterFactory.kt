/*
 * Creates a WelcomeActivityNavigator for Koin by combining three scope-resolved services with an
 * AppNavigator supplied by the caller. invoke routes a fixed code into dispatch, and only a
 * reduced key of 5981 leads to construction. Other keys fall through to the superclass.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.mid.MidSdkStatus
import app.enrollment.ResumeEnrollment
import app.navigation4.AppNavigator
import app.navigation4.WelcomeActivityNavigator
import app.credential.CredentialRepository
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object DocumentPresenterFactory : DispatchLambda<WelcomeActivityNavigator>(2),
    (Scope, ParametersHolder) -> WelcomeActivityNavigator {
    override fun invoke(scope: Scope, params: ParametersHolder): WelcomeActivityNavigator =
        dispatch(772599, scope, params) as WelcomeActivityNavigator

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).elementAt<AppNavigator>(0, AppNavigator::class).let { appNavigator ->
                    WelcomeActivityNavigator(midSdkStatus = p0.get<MidSdkStatus>(null, null),
                        resumeEnrollment = p0.get<ResumeEnrollment>(null, null),
                        action = appNavigator,
                        pinManager = p0.get<CredentialRepository>(null, null))
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
