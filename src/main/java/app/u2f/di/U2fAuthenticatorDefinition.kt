/*
 * Koin definition that builds a U2fRegistrationGetChallenge, resolving its single constructor
 * dependency from the scope, with the type inferred by scope.get().
 */
package app.u2f.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import u2f.registration.U2fRegistrationGetChallenge

internal object U2fAuthenticatorDefinition : Function2<Scope, ParametersHolder, U2fRegistrationGetChallenge> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): U2fRegistrationGetChallenge {
        return U2fRegistrationGetChallenge(scope.get())
    }
}
