/*
 * Builds a RemoveIdService, not a view model, from the connectivity checker, MidSdkEnrollment and
 * CredentialsService resolved from the scope, and ignores parameters.
 */
package app.di2

import app.credentials.CredentialsService
import app.midsdk.MidSdkEnrollment
import app.network.ConnectivityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import removeid.RemoveIdService

object ScanViewModelFactory : Function2<Scope, ParametersHolder, RemoveIdService> {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveIdService {
        return RemoveIdService(scope.get<ConnectivityChecker>(), scope.get<MidSdkEnrollment>(), scope.get<CredentialsService>())
    }
}
