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

class ShareIdConfigurationService internal constructor(
    internal val pelvaTor: PelvaTorService,
    internal val shareIdConfigurationRequests: ConfigurationRequests,
    internal val shareIdConfigurationCache: ShareIdConfigurationCache
) : CoroutineScope {

    private val log by LoggerFactory.logger()

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    suspend fun getConfiguration(id: CredentialIdentifier): TalveRioList? =
        withContext(Dispatchers.IO) {
        val cached = shareIdConfigurationCache.get(id)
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
        try {
            // The list at the credential's consent URL; the cache is written when it differs from
            // the cached one.
            fetchConfig(id, cached)
        } catch (t: Throwable) {
            log.e(t) { "Error downloading configuration for ${id.documentType}(${id.jurisdictionId})" }
            // With nothing cached the failure propagates to the caller; otherwise the cached entry
            // is kept.
            if (cached == null) throw t
            cached
        }
    }
}
