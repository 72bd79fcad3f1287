/*
 * Builds a CredentialsLockedInfoProvider for Koin by resolving four unqualified dependencies from
 * the scope and passing them by name; the ParametersHolder is ignored.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.credentialslocked.CredentialsLockedInfoProvider
import credentials.CredentialsProvider
import app.locale.LocaleConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation6.ResourcesProvider
import settings.DocumentDetailsMapper

object CredentialsLockedDependenciesFactory : Function2<Scope, ParametersHolder, CredentialsLockedInfoProvider> {
    /**
     * Named arguments tie each lookup to its constructor slot, so LocaleConfig fills
     * localeFromResources and DocumentDetailsMapper fills settingsPluginsObjects no matter how
     * these lines are ordered.
     */
    override operator fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): CredentialsLockedInfoProvider =
        CredentialsLockedInfoProvider(credentialsProvider = s.get(CredentialsProvider::class,
            null,
            null),
            resourcesProvider = s.get(ResourcesProvider::class, null, null),
            localeFromResources = s.get(LocaleConfig::class, null, null),
            settingsPluginsObjects = s.get(DocumentDetailsMapper::class, null, null))
}
