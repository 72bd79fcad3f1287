/*
 * Creates an ErrorDialogViewModel from two injection parameters plus the scope's resource provider
 * and settings.
 */
package app.di2

import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.errors.ErrorDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings

object ErrorDialogViewModelFactory : Function2<Scope, ParametersHolder, ErrorDialogViewModel> {
    /**
     * Callers must pass both parameters in this order, because a missing or wrongly typed one
     * makes the positional lookup fail when the dialog is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ErrorDialogViewModel {
        // Injection parameters by position: the text first, then the dialog type
        return ErrorDialogViewModel(params.component1<String>(), params.component2<ErrorDialogType>(), scope.get<ResourceProvider>(), scope.get<Settings>())
    }
}
