/*
 * Koin definition for the Authenticator singleton: it pulls ApiClient and ClaimSigner from the
 * scope and hands the client's claimsService and the signer to ClaimsService.
 */
package requests

import claims.ApiClient
import claims.ClaimSigner
import claims.ClaimsService as ClaimsApiGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import authentication.Authenticator

internal object CombinedFactory: Function2<Scope, ParametersHolder, Authenticator> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): Authenticator {
        val apiClient = p1.get<ApiClient>()
        val claimSigner = p1.get<ClaimSigner>()
        return ClaimsApiGateway(apiClient.claimsService, claimSigner)
    }

}
