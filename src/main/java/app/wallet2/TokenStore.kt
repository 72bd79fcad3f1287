/*
 * Requests the wallet configuration from the remote service at the environment's base URL on the
 * IO dispatcher, and wraps the outcome in Result2 instead of throwing.
 */
package app.wallet2

import app.log3.LoggerFactory
import app.result.Result2
import app.wallet.config.RemoteCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.Settings

internal class TokenStore(pelvaTorApi: ApiClientFactory, environment: Settings.Api) {

    private val log by LoggerFactory.DEFAULT.logger()
    private val api = pelvaTorApi.createService(RemoteService::class.java)

    private val baseUrl = environment.baseUrl()

    suspend fun fetch():Result2<RemoteCredentials> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = api.fetch(baseUrl)
            val body = response.body()
            // A successful status with a null body still yields Failure; both conditions are
            // required for Success.
            if(response.isSuccessful && body != null) {
                Result2.Success(body)
            } else {
                // The message ends with the error body text when present, or with the word null
                // otherwise.
                val error = Throwable("Fetch wallet configuration failure. ${response.errorBody()?.string()}")
                Result2.Failure(error)
            }
        } catch (error: Exception) {
            // the logger is only resolved here, nothing is written to it
            log
            // Thrown exceptions are returned as Failure rather than propagated.
            Result2.Failure(error)
        }
    }
}
