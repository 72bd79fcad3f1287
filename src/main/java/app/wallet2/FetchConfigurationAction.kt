package app.wallet2

import app.privacy.context.ConfigurationException
import app.result.Result2
import app.wallet.config.RemoteCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchConfigurationAction(private val service: PelvaTorService) {

    suspend operator fun invoke(): RemoteCredentials = withContext(Dispatchers.IO) {
        val result = service.configurationRequests.fetch()
        // Any non-success result is replaced by ConfigurationException, so its reason is lost and
        // callers never receive Failure.
        return@withContext if (result is Result2.Success) {
            result.data
        } else {
            throw ConfigurationException()
        }
    }
}
