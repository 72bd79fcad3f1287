/*
 * Koin definition function that wraps the RegistrationRepository resolved in the calling scope in
 * a new RegistrationStatusUseCase; passed parameters are ignored.
 */
package app.di2

import app.registration.RegistrationRepository
import app.registration.RegistrationStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecondWrapperFactory : Function2<Scope, ParametersHolder, RegistrationStatusUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrationStatusUseCase {
        return RegistrationStatusUseCase(scope.get<RegistrationRepository>())
    }
}
