/*
 * Koin definition behind the ClaimSigner binding; it builds a ClaimsBodyProvider from a
 * CredentialWallet, which must be defined in another loaded module.
 */
package requests

import claims.ClaimsBodyProvider
import app.credential2.CredentialWallet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory : Function2<Scope, ParametersHolder, ClaimsBodyProvider> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ClaimsBodyProvider {
        val wallet = p1.get<CredentialWallet>()
        return ClaimsBodyProvider(wallet)
    }
}
