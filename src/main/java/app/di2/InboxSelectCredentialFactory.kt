/*
 * Koin definition for the credential-selection view model, which takes the notification as the
 * first passed parameter and resolves the other three dependencies by type from the scope.
 */
package app.di2

import com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxSelectCredentialFactory : Function2<Scope, ParametersHolder, InboxItemSelectCredentialViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InboxItemSelectCredentialViewModel {
        return InboxItemSelectCredentialViewModel(
            notification = params.component1(),
            credentialDataProvider = scope.get(),
            localeFromResources = scope.get(),
            credentialsAdapter = scope.get()
        )
    }
}
