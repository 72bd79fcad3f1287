package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that resolves both AuthKeyUpdateRequest dependencies (the token signer and the wallet) from the same scope.
 */
object RotationDefinition : (Scope, ParametersHolder) -> AuthKeyUpdateRequest {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthKeyUpdateRequest {
        return AuthKeyUpdateRequest(
            keyStore = scope.get(),
            encryptor = scope.get()
        )
    }
}
