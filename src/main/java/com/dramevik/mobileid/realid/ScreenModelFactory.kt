/*
 * Creates RealIDCredentialViewModel for Koin from a String id, which callers must supply as the
 * first injection parameter. The credentials adapter is resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import credentials.CredentialsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScreenModelFactory : (Scope, ParametersHolder) -> RealIDCredentialViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDCredentialViewModel {
        // first injection parameter
        val id: String = p2.component1()
        val credentialsAdapter: CredentialsAdapter = p1.get()
        return RealIDCredentialViewModel(id, credentialsAdapter)
    }
}
