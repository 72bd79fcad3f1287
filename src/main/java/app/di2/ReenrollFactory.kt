/*
 * Creates an UnlockReenrollViewModel around an UnenrollService resolved from the scope. No
 * call-site parameters are read.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.reenroll.UnlockReenrollViewModel
import unenroll.UnenrollService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReenrollFactory : (Scope, ParametersHolder) -> UnlockReenrollViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UnlockReenrollViewModel {
        val unenrollService = scope.get<UnenrollService>()
        return UnlockReenrollViewModel(unenrollService)
    }
}
