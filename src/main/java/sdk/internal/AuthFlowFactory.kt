/*
 * Builds an AuthFlow for Koin by taking its KeyManager, Authenticator and U2fApiGateway from the
 * requesting scope; the passed parameters are not read.
 */
package sdk.internal

import app.keys.KeyManager
import app.u2f.di.U2fApiGateway
import authentication.Authenticator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthFlowFactory : (Scope, ParametersHolder) -> AuthFlow {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthFlow {
        val km = scope.get<KeyManager>()
        val authenticator = scope.get<Authenticator>()
        val gateway = scope.get<U2fApiGateway>()
        return AuthFlow(km, authenticator, gateway)
    }
}
