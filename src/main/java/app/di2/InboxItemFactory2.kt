/*
 * Koin factory for InboxSelectCredentialMenuViewModel that resolves all four constructor
 * dependencies from the scope and ignores the passed parameters, so each dependency must already
 * be registered there.
 */
package app.di2

import app.inbox.selectcredential.InboxSelectCredentialMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxItemFactory2 : (Scope, ParametersHolder) -> InboxSelectCredentialMenuViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InboxSelectCredentialMenuViewModel =
        InboxSelectCredentialMenuViewModel(
            credentialsService = scope.get(),
            credentialDataProvider = scope.get(),
            resourcesProvider = scope.get(),
            localeFromResources = scope.get()
        )
}
