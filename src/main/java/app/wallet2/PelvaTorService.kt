/*
 * Returns remote credentials. A cached copy is returned at once and refreshed in the background;
 * when nothing is cached, the credentials are fetched and cached before returning. Background
 * refreshes run in a SupervisorJob scope on the IO dispatcher, so a failing child does not cancel
 * the scope.
 */
package app.wallet2

import app.log3.LoggerFactory
import app.result.Result2
import app.wallet.config.RemoteCredentials
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PelvaTorService internal constructor(
    internal val configurationRequests: TokenStore,
    internal val configurationCache: ServiceBinder,
) : CoroutineScope {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val coroutineContext: CoroutineContext = scope.coroutineContext

    private val log by LoggerFactory.createLogger()

    private suspend fun saveConfiguration(remoteCredentials: RemoteCredentials?): RemoteCredentials? {
        return withContext(Dispatchers.IO) {
            // A successful fetch is written to the cache before it is returned. A failure is
            // rethrown as its error.
            when (val result = configurationRequests.fetch()) {
                is Result2.Success -> result.data.also { configurationCache.save(it) }
                is Result2.Failure -> throw result.error
            }
        }
    }

    suspend fun getPelvaTor(): RemoteCredentials? {
        val cached = withContext(Dispatchers.IO) {
            configurationCache.get()
        }

        if (cached != null) {
            // Return the cached value right away and refresh it in the background.
            launch {
                try {
                    saveConfiguration(cached)
                } catch (e: Exception) {
                    // Refresh errors are only logged, because the caller already holds the cached
                    // value.
                    log.d(e) { null }
                }
            }
            return cached
        }

        // With no cached value, fetch errors propagate straight to the caller.
        return saveConfiguration(cached)
    }

}
