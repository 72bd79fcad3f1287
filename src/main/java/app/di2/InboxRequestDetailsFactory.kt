/*
 * Builds an InboxItemRequestViewModel for one inbox notification passed by the caller. The
 * credentials provider and the decline use case come from the scope.
 */
package app.di2

import app.auth3.PendingRequestsResult
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InboxRequestDetailsFactory :
    (Scope, ParametersHolder) -> InboxItemRequestViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxItemRequestViewModel {

        // The notification is read by position, so it must be the first value the caller passes.
        return InboxItemRequestViewModel(
            notification = parametersHolder.elementAt(0, PendingRequestsResult.InboxNotification::class),
            credentialsProvider = scope.get(),
            declineUseCase = scope.get()
        )
    }

}
