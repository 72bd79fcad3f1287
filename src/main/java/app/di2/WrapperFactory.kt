/*
 * Koin definition function that wraps the RegistrationRepository resolved in the calling scope in
 * a new RegistrationUseCase, ignoring the passed parameters.
 */
package app.di2

import app.registration.RegistrationRepository
import app.registration.RegistrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WrapperFactory : Function2<Scope, ParametersHolder, RegistrationUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrationUseCase {
        return RegistrationUseCase(scope.get<RegistrationRepository>())
    }
}
