/*
 * Gets server time by sending a GET to the wallet config URL and reading the response's Date
 * header as epoch milliseconds. Request failures are logged and reported as 0.
 */
package sdk.core.time

import http.HttpClient
import kotlin.coroutines.cancellation.CancellationException

import logging.Logger

import app.provider.ProviderHolder

internal class ServerTimestamp(
    val config: ServerTimeConfig,
    ) : ServerTimeSource {

    private val clock = ProviderHolder.getProvider()
    private val log: Logger by clock
    private val httpClient: HttpClient = HttpClient(
        config.baseUrl,
        config.timeSources
    )

    override suspend fun getCurrent():  Long{
        return try {
            // A missing or unparsable Date header also yields 0L, the same result as a failed
            // request.
            getDate() ?: 0L
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // turning into a 0 result.
            throw e
        } catch (e: Exception) {
            log.error(e.message.orEmpty())
            0L
        }
    }

    private suspend fun getDate(): Long? {
        val response = httpClient.api.get(
            url = config.walletConfigUrl
        )
        // The server time is taken from the response's Date header
        val date = response.raw().headers.getDate("Date")
        return date?.time
    }
}
