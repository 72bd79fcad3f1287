/*
 * Builds an IssuanceBundleSubmission.Factory for Koin from six dependencies resolved from the
 * scope: wallet, key manager, minutiae store, token signer, client scope and issuance API
 * provider. Each is looked up by explicit type before construction, so a missing definition stops
 * the build before the factory exists.
 */
package enrollment.di

import app.auth.TokenSigner
import app.credential2.CredentialWallet
import app.keys.KeyManager
import app.wallet2.ClientScope
import issuance.api.IssuanceApiProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.IssuanceBundleSubmission
import registration.MinutiaeStore

object FlowBuilderFactory : Function2<Scope, ParametersHolder, IssuanceBundleSubmission.Factory> {
    override fun invoke(scope: Scope, params: ParametersHolder): IssuanceBundleSubmission.Factory {
        val credentialRepository = scope.get<CredentialWallet>()
        val keyManager = scope.get<KeyManager>()
        val minutiaeStore = scope.get<MinutiaeStore>()
        val tokenSigner = scope.get<TokenSigner>()
        val clientScope = scope.get<ClientScope>()
        val issuanceApiProvider = scope.get<IssuanceApiProvider>()
        // The TokenSigner goes in as challengeIssuer and the CredentialWallet as
        // credentialRepository; the other arguments keep matching names.
        return IssuanceBundleSubmission.Factory(
            credentialRepository = credentialRepository,
            keyManager = keyManager,
            minutiaeStore = minutiaeStore,
            challengeIssuer = tokenSigner,
            clientScope = clientScope,
            issuanceApiProvider = issuanceApiProvider
        )
    }
}
