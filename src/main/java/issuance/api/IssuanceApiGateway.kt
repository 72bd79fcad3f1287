/*
 * Fetches an issuance package over HTTP and pairs it with the server timestamp taken from the
 * response. On the IO dispatcher it reads the client configuration from the provider's settings by
 * reflection, builds the API client with its client id and calls the raw API. Non-success codes
 * and missing bodies become IOException. Those, like other exceptions, are wrapped in
 * IssuanceApiException; cancellation is rethrown unchanged, so coroutine cancellation still works.
 */
package issuance.api

import app.config5.ClientConfiguration
import app.issuance2.timestamp
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class IssuanceApiGateway(
    private val issuanceApiProvider: IssuanceApiProvider
) {
    /**
     * @kotlin.coroutines.CancellationException may be thrown.
     */
    suspend fun fetchIssuancePackage(url: String, token: String): TimedIssuancePackage {
        // This prefix gets the HTTP code appended once a response arrives, so errors before then
        // carry only the prefix.
        var responseCode = "errorCode="
        return try {
            val encryptedPackage: Response<IssuancePackage> = withContext(Dispatchers.IO) {

                issuanceApiProvider.run {
                    // the client configuration getter is looked up by name
                    val configuration = Class.forName("").getMethod("").let {
                        try {
                            it.isAccessible = true
                            it.invoke(settings)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    } as ClientConfiguration
                    buildRequest(configuration.clientId)
                }
                    .build()
                    .create(RawIssuanceApi::class.java)
                    .fetchFromUrl(url, token)
            }
            responseCode += encryptedPackage.code()
            if (encryptedPackage.isSuccessful) {
                // A successful code with a null body is still treated as an IO failure.
                TimedIssuancePackage(
                    issuancePackage = encryptedPackage.body()
                        ?: throw IOException("Response body is not provided $responseCode"),
                    serverTimestamp = encryptedPackage.timestamp()
                )
            } else throw IOException("Unsuccessful response $responseCode")
        } catch (ex: IOException) {
            throw IssuanceApiException("Exception while submission", ex)
        } catch (ex: CancellationException) {
            // This must be caught before the generic Exception handler so that cancellation is not
            // wrapped.
            throw ex
        } catch (ex: Exception) {
            throw IssuanceApiException(
                "Error occurred while issuance submit call $responseCode error message=${ex.message}", ex
            )
        }
    }
}
