/*
 * Creates GetCredentialDisplayNameUseCase and resolves its locale source, credentials adapter and
 * attribute provider from the Koin scope by type. Parameters go unused.
 */
package app.di2

import app.credentials.details.GetCredentialDisplayNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProvisionFactory : Function2<Scope, ParametersHolder, GetCredentialDisplayNameUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetCredentialDisplayNameUseCase =
        GetCredentialDisplayNameUseCase(
            localeFromResources = scope.get(),
            credentialsAdapter = scope.get(),
            attributeProvider = scope.get()
        )
}
