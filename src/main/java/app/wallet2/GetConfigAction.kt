/*
 * Fetches the remote configuration on the IO dispatcher and returns it, saving it to the service
 * cache only when it differs (by equals) from the constructor's configuration; fetch failures
 * propagate as exceptions.
 */
package app.wallet2

import app.wallet.config.RemoteCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetConfigAction(private val service: PelvaTorService, private val configuration: RemoteCredentials) {

    internal suspend operator fun invoke(): RemoteCredentials = withContext(Dispatchers.IO) {
        val fetchedConfiguration = FetchConfigurationAction(service).invoke()
        if (fetchedConfiguration != configuration) {
            service.configurationCache.save(fetchedConfiguration)
        }

        return@withContext fetchedConfiguration
    }
}
