/*
 * Supplies PelvaTor configuration network-first. Each load fetches by the configured label and
 * caches any successful result. On failure it falls back to the last cached copy.
 */
package pelvator

import app.log.TopicLogger
import app.logging.Logger2
import app.wallet2.Config
import app.wallet2.PelvaTorHolder
import app.wallet2.PelvaTorProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class RemotePelvaTorProviderFactory(
    private val api: ConfigurationService,
    private val settings: Config,
    private val cache: ConfigurationCache,
) : PelvaTorProvider {

    private val log: Logger2 by TopicLogger("PelvaTor")

    // Falls back to the cached configuration when the remote one cannot be loaded
    private suspend fun createConfiguration() = withContext(Dispatchers.IO) {
        try {
            log.d { "Loading configuration for label = ${settings.label}" }
            // The label is used as the request URL, resolved against the client's base URL.
            val newConfig = api.load(settings.label)
            newConfig.also { cache.save(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            log.w { "Loading from remote configuration failed = ${t.message}" }
            // If nothing was ever saved, MissingConfigException is thrown.
            cache.configuration() ?: throw MissingConfigException()
        }
    }

    /**
     * The holder receives a function reference, so createProvider itself performs no load.
     */
    override fun createProvider() = PelvaTorHolder(::createConfiguration)

}
