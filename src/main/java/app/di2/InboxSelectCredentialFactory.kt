package app.di2

import com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxSelectCredentialFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): InboxItemSelectCredentialViewModel {
        return InboxItemSelectCredentialViewModel(
            inboxItem = params.component1(),
            itemProvider = scope.get(),
            resourceProvider = scope.get(),
            credentialsAdapter = scope.get()
        )
    }
}
