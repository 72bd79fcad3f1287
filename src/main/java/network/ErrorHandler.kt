package network

import okhttp3.Response

/**
 * Told of every unsuccessful answer (HTTP 4xx/5xx) an API client gets, before the answer goes back to
 * the caller; the API client builder hands it each such response.
 */
fun interface ErrorHandler {
    fun onError(response: Response)
}
