/*
 * Creates UnenrollProgressViewModel with its unenroll service resolved from the Koin scope by
 * type. Factory parameters are not read.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnenrollPresenterFactory : Function2<Scope, ParametersHolder, UnenrollProgressViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UnenrollProgressViewModel {
        return UnenrollProgressViewModel(
            unenrollService = scope.get()
        )
    }
}
