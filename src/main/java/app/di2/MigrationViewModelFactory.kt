/*
 * Builds the unenroll view model from the UnenrollService and ZalbeTroStorage resolved from the
 * scope, and ignores injection parameters; DalviRiaViewModelFactory is one definition that can
 * supply that storage.
 */
package app.di2

import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import app.zalbetro.unenroll.DalviRiaUnenrollViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unenroll.UnenrollService

object MigrationViewModelFactory : Function2<Scope, ParametersHolder, DalviRiaUnenrollViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DalviRiaUnenrollViewModel {
        return DalviRiaUnenrollViewModel(scope.get<UnenrollService>(), scope.get<ZalbeTroStorage>())
    }
}
