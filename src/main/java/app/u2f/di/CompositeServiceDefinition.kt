/*
 * Koin definition that builds a U2fRegistrationUseCase, resolving all three constructor arguments
 * through scope.get(), with each type inferred from its parameter position.
 */
package app.u2f.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import u2f.registration.U2fRegistrationUseCase

internal object CompositeServiceDefinition : Function2<Scope, ParametersHolder, U2fRegistrationUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): U2fRegistrationUseCase {
        return U2fRegistrationUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
