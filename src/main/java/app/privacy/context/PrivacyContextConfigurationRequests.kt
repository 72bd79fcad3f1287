/*
 * Fetches a privacy configuration from a caller-given URL through a Retrofit service built by the
 * factory. The call runs on the IO dispatcher, and the outcome is reported as Result2 rather than
 * thrown.
 */
package app.privacy.context

import app.logging.TaggedLogger
import app.privacy.PrivacyConfig
import app.result.Result2
import app.wallet2.ApiClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrivacyContextConfigurationRequests(pelvaTorApiProvider: ApiClientFactory) {
    private val log by TaggedLogger("Privacy Context Configuration")

    private val api = pelvaTorApiProvider.createService(PrivacyContextConfigurationApi::class.java)

    suspend fun fetchConfiguration(url: String): Result2<PrivacyConfig> = withContext(Dispatchers.IO) {
        try {
            val response = api.fetchConfig(url)
            val body = response.body()
            // Success needs both a 2xx status and a non-null body, so a successful empty body
            // counts as a failure.
            if (response.isSuccessful && body != null) {
                Result2.Success(body)
            } else {
                // With no error body the safe call yields null, and the message ends in "null".
                Result2.Failure(Throwable("Fetch configuration failure. ${response.errorBody()?.string()}"))
            }
        } catch (error: Exception) {
            // the logger is only looked up here; nothing is written to it
            log
            // Any thrown Exception is returned as the failure's cause instead of propagating.
            Result2.Failure(error)
        }
    }
}
