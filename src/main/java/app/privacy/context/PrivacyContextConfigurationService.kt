/*
 * Serves privacy configuration per credential with a stale-while-revalidate pattern: a cached
 * value is returned at once while a background coroutine on the service's own scope fetches and
 * re-saves it, and a cache miss waits on the fetch and stores the result. The context lookup and
 * the count check both go through getConfiguration, so each of them can also start that refresh.
 * Failures of the background refresh are only logged, while a failed foreground fetch reaches the
 * caller as an exception.
 */
package app.privacy.context

import app.log3.LoggerFactory
import app.privacy.PrivacyConfig
import app.privacy.PrivacyContext
import app.wallet.config.CredentialIdentifier
import app.wallet2.PelvaTorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacyContextConfigurationService internal constructor(
    internal val requests: PrivacyContextConfigurationRequests,
    val cache: PrivacyContextConfigurationCache,
    internal val pelvaTor: PelvaTorService
) : CoroutineScope {
    /**
     * SupervisorJob keeps one failed background refresh from cancelling the scope and every later
     * refresh.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val coroutineContext = scope.coroutineContext
    private val log by LoggerFactory.DEFAULT.create()

    suspend fun getConfiguration(
        credentialIdentifier: CredentialIdentifier
    ): PrivacyConfig = withContext(Dispatchers.IO) {
        val privacyConfig = cache.get(credentialIdentifier)
        if(privacyConfig != null){
            // Refresh the cached configuration in the background, outside of the caller's scope
            this@PrivacyContextConfigurationService.launch {
                updateCachedConfiguration(credentialIdentifier, privacyConfig)
            }
            privacyConfig
        } else {
            // On this path privacyConfig is always null, and a fetch exception propagates to the
            // caller with nothing cached.
            refreshConfiguration(credentialIdentifier, privacyConfig)
        }
    }

    suspend fun getContextConfiguration(
        credentialIdentifier: CredentialIdentifier,
        selectedPrivacyContext: String
    ): PrivacyContext = withContext(Dispatchers.IO) {
        val config = getConfiguration(credentialIdentifier)
        // first throws NoSuchElementException when no context has the selected id.
        config.privacyContexts.first{
            it.id == selectedPrivacyContext
        }
    }

    suspend fun isMultiplePrivacyContext(
        credentialIdentifier: CredentialIdentifier
    ): Boolean {
        val config = getConfiguration(credentialIdentifier)
        // A single context gives false, and an empty list also gives false.
        return config.privacyContexts.count() > 1
    }

    internal suspend fun fetchConfiguration(credentialIdentifier: CredentialIdentifier): PrivacyConfig =
        fetchConfigurationCoroutine(this, credentialIdentifier)

    private suspend fun refreshConfiguration(
        credentialIdentifier: CredentialIdentifier,
        privacyConfig: PrivacyConfig?
    ) = withContext(Dispatchers.IO) {
        // The save runs only after a successful fetch, so a failure leaves any existing cache
        // entry unchanged.
        return@withContext fetchConfigurationCoroutine(
            this@PrivacyContextConfigurationService, credentialIdentifier
        ).also { cache.save(credentialIdentifier, it) }
    }

    private suspend fun updateCachedConfiguration(
        credentialIdentifier: CredentialIdentifier,
        privacyConfig: PrivacyConfig
    ){
        try {
            // The fresh fetch replaces the cached configuration.
            refreshConfiguration(credentialIdentifier, privacyConfig)
        }catch (e: Exception) {
            log.d { "Could not update cached configuration for ${credentialIdentifier.documentType} ${credentialIdentifier.jurisdictionId}" }
        }
    }
}
