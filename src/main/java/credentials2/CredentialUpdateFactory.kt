/*
 * Koin factory that builds a DatabaseWalletAdapter and ignores the passed parameters.
 */
package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialUpdateFactory : (Scope, ParametersHolder) -> DatabaseWalletAdapter {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DatabaseWalletAdapter {
        // Each argument is resolved from the scope by its type, and Koin's get throws if no
        // definition matches.
        return DatabaseWalletAdapter(
            database = scope.get(),
            credentialStore = scope.get(),
            entryMapper = scope.get(),
            issuerResolver = scope.get(),
            sdkHandle = scope.get(),
            sessionManager = scope.get()
        )
    }
}
