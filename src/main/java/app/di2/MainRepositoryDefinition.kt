/*
 * Builds a ShareIdDocumentSelectionViewModel for Koin from four services resolved in the scope by
 * type alone. The parameters supplied at resolution are never read, so callers need pass none.
 */
package app.di2

import app.credentials.CredentialsService
import app.locale.LocaleConfig
import app.navigation6.ResourcesProvider
import app.server.ServerTimestampStore
import error.dialog.ShareIdDocumentSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainRepositoryDefinition : Function2<Scope, ParametersHolder, ShareIdDocumentSelectionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ShareIdDocumentSelectionViewModel {
        // Lookups carry no qualifier and no parameters, so each takes the default definition for
        // its type.
        val resourceProvider: ResourcesProvider = scope.get(ResourcesProvider::class, null, null)
        val credentialsService: CredentialsService = scope.get(CredentialsService::class, null, null)
        val serverTimestampStore: ServerTimestampStore = scope.get(ServerTimestampStore::class, null, null)
        val localeConfig: LocaleConfig = scope.get(LocaleConfig::class, null, null)
        // The constructor takes serverTimestampStore ahead of credentialsService, the reverse of
        // the lookup order above.
        return ShareIdDocumentSelectionViewModel(
            resourceProvider,
            serverTimestampStore,
            credentialsService,
            localeConfig,
        )
    }
}
