/*
 * Koin definition function that builds an IsFullInformationContextAvailableUseCase from the
 * PrivacyContextConfigurationService in the calling scope.
 */
package app.di2

import app.privacy.context.PrivacyContextConfigurationService
import app.ui.main.IsFullInformationContextAvailableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result type is Any?, so callers get no specific type from this function and must
 * cast.
 */
object HandlerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        return IsFullInformationContextAvailableUseCase(
            scope.get<PrivacyContextConfigurationService>()
        )
    }
}
