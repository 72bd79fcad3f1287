/*
 * Koin factory building a DocumentDetailsUseCase whose single dependency comes from the scope;
 * passed parameters are ignored.
 */
package app.credentials.details

import app.credentials.cancel.DocumentDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseFactory : Function2<Scope, ParametersHolder, DocumentDetailsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = DocumentDetailsUseCase(
        privacyContextConfigurationService = scope.get(),
    )
}
