/*
 * Supplies Koin with an AppStatusNavigator whose four collaborators all come from the scope.
 * invoke passes a fixed code to dispatch, which builds the navigator only when the reduced key is
 * 5981. Otherwise it defers to the superclass's made with the reduced key, not the original code.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.mid.MidSdkStatus
import repository.CredentialRepository
import com.dortavan.eid.utils.MidSdkStatusNavigator
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import app.navigation4.AppStatusNavigator
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object CredentialsLockedPresenterFactory : DispatchLambda<AppStatusNavigator>(2),
    (Scope, ParametersHolder) -> AppStatusNavigator {
    override fun invoke(scope: Scope, params: ParametersHolder): AppStatusNavigator =
        dispatch(912834, scope, params) as AppStatusNavigator

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            // The definition parameters are not read here. Each get uses no qualifier and no
            // parameters, so resolution fails with a Koin exception if any of the four types is
            // not bound.
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    AppStatusNavigator(midStatus = p0.get<MidSdkStatus>(null, null),
                        credentialRepository = p0.get<CredentialRepository>(null, null),
                        resourceProvider = p0.get<MidSdkStatusNavigator>(null, null),
                        resetCredential = p0.get<CredentialsLockedService>(null, null))
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
