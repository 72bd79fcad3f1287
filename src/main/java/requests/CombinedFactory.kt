package requests

import claims.ApiClient
import claims.ClaimSigner
import claims.ClaimsApiGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.filter.RequestRepository

/**
 * Pulls in ApiClient and ClaimSigner, so both bindings must be present before the repository is
 * resolved.
 */
object CombinedFactory: Function2<Scope, ParametersHolder, RequestRepository> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): RequestRepository {
        val apiClient = p1.get<ApiClient>()
        val claimSigner = p1.get<ClaimSigner>()
        return ClaimsApiGateway(apiClient.claimsService, claimSigner)
    }

}
