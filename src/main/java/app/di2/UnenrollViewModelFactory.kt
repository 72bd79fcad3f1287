/*
 * Creates UnenrollViewModel and resolves its credentials adapter, resources provider and settings
 * from the Koin scope by declared type. No factory parameters are read.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnenrollViewModelFactory : Function2<Scope, ParametersHolder, UnenrollViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UnenrollViewModel {
        return UnenrollViewModel(
            credentialsAdapter = scope.get(),
            resourcesProvider = scope.get(),
            settings = scope.get()
        )
    }
}
