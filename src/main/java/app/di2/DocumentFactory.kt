/*
 * Builds a PrivacySelectionViewModel from two caller-supplied parameters plus dependencies
 * resolved from the Koin scope, wrapping the scope's catalog in a new
 * LocalizedPrivacyConfigurationProvider.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import privacy.selection.PrivacySelectionViewModel

internal object DocumentFactory : (Scope, ParametersHolder) -> PrivacySelectionViewModel {
    /**
     * Parameters are positional: the base info must be passed first and the identifier second, or
     * Koin's typed lookup fails.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PrivacySelectionViewModel =
        PrivacySelectionViewModel(
            credentialBaseInfo = params[0],
            credentialIdentifier = params[1],
            privacyContextService = scope.get(),
            privacyConfigurationProvider =
                LocalizedPrivacyConfigurationProvider(
                    catalog = scope.get(),
                ),
            credentialsAdapter = scope.get(),
        )
}
