/*
 * Fetches a credential's privacy configuration on the IO dispatcher and returns it. It saves the
 * result to the service's cache only when it differs from the caller's current configuration.
 */
package app.privacy.context

import app.privacy.PrivacyConfig
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchConfigCoroutine(
    service: PrivacyContextConfigurationService,
    credentialIdentifier: CredentialIdentifier,
    currentConfig: PrivacyConfig
): PrivacyConfig {
    val fetchedConfig = withContext(Dispatchers.IO) {
        service.fetchConfiguration(credentialIdentifier)
    }

    // Uses the config's equals, so an equal fetch skips the cache write. Exceptions from the fetch
    // propagate uncaught.
    if (fetchedConfig != currentConfig) {
        service.cache.save(credentialIdentifier, fetchedConfig)
    }

    return fetchedConfig
}
