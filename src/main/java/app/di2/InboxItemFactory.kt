/*
 * Koin definition for the inbox error view model, which reads the error type and notification from
 * the passed parameters and resolves the remaining dependencies from the scope.
 */
package app.di2

import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxItemFactory : Function2<Scope, ParametersHolder, InboxErrorViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InboxErrorViewModel {
        return InboxErrorViewModel(
            errorType = params.component1(),
            notification = params.component2(),
            resourcesProvider = scope.get(),
            declineUseCase = scope.get())
    }
}
