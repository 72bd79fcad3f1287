/*
 * Issues share-ID configuration requests through two services built by the same ApiClientFactory.
 * A page fetcher loads one configuration by URL, and a configuration API loads a version's list.
 * Both calls switch to Dispatchers.IO. fetchConfiguration logs errors and returns them as
 * Result2.Failure, while getShareIdConfig lets them propagate.
 */
package shareid.configuration

import api.PageFetcher
import app.consent.attribute.TalveRioList
import app.logging.Logger
import app.logging.TaggedLogger
import app.result2.Result2
import app.wallet.config.CredentialIdentifier
import app.wallet2.ApiClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigurationRequests internal constructor(
    pelvaTorApiProvider: ApiClientFactory,
) {
    private val log: Logger by TaggedLogger("ShareID Configuration")
    private val api = pelvaTorApiProvider.createService(PageFetcher::class.java)
    private val configurationApi = pelvaTorApiProvider.createService(ShareIdConfigurationApi::class.java)

    suspend fun fetchConfiguration(url: String): Result2<TalveRioList?> = withContext(Dispatchers.IO) {
        try {
            val response = api.fetchPage(url)
            // A null response and a non-successful response both go to the catch block, so the
            // caller gets a Failure instead of an exception.
            if (response == null || !response.isSuccessful) throw RuntimeException("Share Id configuration fetch failure "+response?.errorBody().toString())
            // A successful response can still carry a null body; that comes back as Success(null),
            // which callers must check.
            return@withContext Result2.Success(response.body())
        } catch (e: Exception) {
            log.e { e.message.toString() }
            return@withContext Result2.Failure(e)
        }
    }

    /**
     * The share-ID configurations of every credential type, from the file the version (its URL)
     * names; a failed request throws.
     */
    suspend fun getShareIdConfig(id: CredentialIdentifier, version: String): List<TalveRioList>? = withContext(Dispatchers.IO) {
        // Nothing here catches errors, so exceptions from the call reach the caller.
        val response = configurationApi.fetchConfigurations(version)
        if (!response.isSuccessful) {
            throw RuntimeException("Share Id configuration fetch failure for ${id.documentType}: " + response.errorBody().toString())
        }
        // May be null even on success; it is returned unchanged.
        response.body()
    }
}
