/*
 * Serves a share-id configuration for a credential identifier, answering from the cache when it
 * holds an entry and otherwise loading it remotely. On a cache hit the cached value returns at
 * once, while a coroutine on the service's own scope reloads and rewrites the cache, logging any
 * failure rather than rethrowing it. Loading fetches the current version from pelvaTor, saves it,
 * then requests the configuration list for that version.
 */
package shareid.configuration

import app.consent.attribute.TalveRioList
import app.log3.LoggerFactory
import app.wallet.config.CredentialIdentifier
import app.wallet2.PelvaTorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareIdConfigurationService(
    internal val pelvaTor: PelvaTorService,
    internal val shareIdConfigurationRequests: ConfigurationRequests,
    internal val shareIdConfigurationCache: ShareIdConfigurationCache
) : CoroutineScope {

    private val log by LoggerFactory.logger()

    /**
     * SupervisorJob keeps one failed background refresh from cancelling the scope for later
     * refreshes.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    suspend fun getConfiguration(id: CredentialIdentifier): TalveRioList? =
        withContext(Dispatchers.IO) {
        val cached = shareIdConfigurationCache.getRootConfig(id)
        if (cached != null) {
            // Refresh the cached configuration in the background on the service scope
            this@ShareIdConfigurationService.launch {
                try {
                    loadConfiguration(id, cached)
                } catch (t: Exception) {
                    log.e(t) {
                        "error updating cache for ($t) ${id.documentType}-${id.jurisdictionId}"
                    }
                }
            }
            cached
        } else {
            loadConfiguration(id, cached)
        }
    }

    private suspend fun loadConfiguration(
        id: CredentialIdentifier,
        cached: TalveRioList?
    ): TalveRioList? = withContext(Dispatchers.IO) {
        val version = pelvaTor.getShareIdConfigVersion()
            ?: throw Exception("unable to retrieve configuration version")
        // The version is saved before the request, so this happens even when the download fails.
        shareIdConfigurationCache.saveUrl(version)
        try {
            val remoteConfig = shareIdConfigurationRequests.getShareIdConfig(id, version)
            //
            // Success we will update the [shareIdConfigurationCache] with the [remoteConfig]:
            // - storeIdentifierToConfigurationVersionMap
            // - storeVersionToConfiguration
            //
            if (remoteConfig != null) {
                // An empty list returns null before anything is stored, leaving the existing cache
                // mappings as they were.
                if(remoteConfig.isEmpty()) return@withContext null
                shareIdConfigurationCache.storeIdentifierToConfigurationVersionMap(id, version)
                shareIdConfigurationCache.storeVersionToConfiguration(version, remoteConfig)
                // Jurisdiction is compared case-insensitively, but documentType must equal the
                // identifier's uppercased type. For example, an entry typed "mdl" never matches,
                // and a null jurisdictionId matches nothing.
                val index = remoteConfig.indexOfFirst {
                    it.jurisdiction.lowercase() == id.jurisdictionId?.lowercase() &&
                            it.documentType == id.documentType.uppercase()
                }
                if (index > -1) return@withContext remoteConfig[index]
            }
        } catch (t: Throwable) {
            //
            // Error: we'll update [shareIdConfigurationCache] with the cached value if any:
            //     - storeIdentifierToConfigurationVersionMap
            //
            log.e(t) { "Error downloading configuration for ${id.documentType}(${id.jurisdictionId})" }
            // With no cached value the error reaches the caller. Otherwise the identifier is
            // mapped to the new version and the old value is returned.
            if (cached == null) throw t
            shareIdConfigurationCache.storeIdentifierToConfigurationVersionMap(id, version)
            return@withContext cached
        }
        // Reached when the remote list is null or no entry matches the identifier.
        return@withContext null
    }
}
