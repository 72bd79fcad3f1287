/*
 * Koin definition that builds a U2fRegistrationSendToken, passing it the one dependency that
 * scope.get() resolves for its constructor parameter type.
 */
package app.u2f.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import u2f.registration.U2fRegistrationSendToken

internal object U2fRegistryDefinition : Function2<Scope, ParametersHolder, U2fRegistrationSendToken> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): U2fRegistrationSendToken {
        return U2fRegistrationSendToken(scope.get())
    }
}
