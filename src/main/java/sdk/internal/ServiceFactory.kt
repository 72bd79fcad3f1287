/*
 * Has the (Scope, ParametersHolder) function type, so it can serve wherever a Koin definition
 * lambda for LoginHandler is expected; each call resolves four collaborators from the scope.
 */
package sdk.internal

import app.keys.KeyManager
import app.u2f.di.U2fApiGateway
import authentication.Authenticator
import login.LoginServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory : (Scope, ParametersHolder) -> LoginHandler {

    override fun invoke(p1: Scope, p2: ParametersHolder): LoginHandler = ServiceFactory.create(p1, p2)

    /**
     * Parameters are not read, and only the generic login from LoginServices is passed on.
     */
    private fun create(scope: Scope, parameters: ParametersHolder): LoginHandler {
        val kmp = scope.get<KeyManager>()
        val authenticator = scope.get<Authenticator>()
        val loginServices = scope.get<LoginServices>()
        val uafSubServiceInstance = scope.get<U2fApiGateway>()
        return LoginHandler(kmp, authenticator, loginServices.genericLogin, uafSubServiceInstance)
    }
}
