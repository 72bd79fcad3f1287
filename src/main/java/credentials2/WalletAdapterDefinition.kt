package credentials2

import app.auth.TokenSigner
import app.credential2.CredentialWallet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of [AuthKeyUpdateRequest] (UseCasesModule): the token signer and the wallet from the scope. */
object WalletAdapterDefinition : (Scope, ParametersHolder) -> AuthKeyUpdateRequest {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthKeyUpdateRequest =
        AuthKeyUpdateRequest(
            keyStore = scope.get<TokenSigner>(),
            encryptor = scope.get<CredentialWallet>(),
        )
}
