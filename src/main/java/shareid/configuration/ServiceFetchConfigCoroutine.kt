/*
 * Fetches a credential's configuration off the main thread and writes it to the cache only when it
 * differs by equals from the previous copy.
 */
package shareid.configuration

import app.consent.attribute.TalveRioList
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShareIdConfigurationService.fetchConfig(
    credentialIdentifier: CredentialIdentifier,
    previous: TalveRioList?
): TalveRioList {
    // A ConfigurationNotFoundException from the fetch propagates, so nothing is saved.
    val result = withContext(Dispatchers.IO) { fetchConfiguration(credentialIdentifier) }
    // A null previous always differs, so the first fetch is always cached.
    if (result != previous) {
        shareIdConfigurationCache.save(credentialIdentifier, result)
    }
    return result
}
