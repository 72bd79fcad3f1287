package app.di2

import app.credentials.details.CredentialDisplayNameUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the display-name use case purely from scope bindings; parameters are ignored, so every
 * call resolves the same three dependencies.
 */
class ProvisionFactory : Function2<Scope, ParametersHolder, CredentialDisplayNameUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CredentialDisplayNameUseCase =
        CredentialDisplayNameUseCase(
            localeConfig = scope.get(),
            credentialsAdapter = scope.get(),
            attributeResolver = scope.get()
        )
}
