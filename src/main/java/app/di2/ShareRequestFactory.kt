/*
 * Wraps the IsoSessionViewModel passed at index 0 in a new ShareRequestRepository. Nothing is
 * resolved from the scope.
 */
package app.di2

import iso.ui.IsoSessionViewModel
import share.ShareRequestRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShareRequestFactory : (Scope, ParametersHolder) -> ShareRequestRepository {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ShareRequestRepository {
        val isoSessionViewModel = parameters.get<IsoSessionViewModel>(0)
        return ShareRequestRepository(isoSessionViewModel)
    }
}
