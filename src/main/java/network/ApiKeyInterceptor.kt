package network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the API key with every request. */
class ApiKeyInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER, apiKey).build())

    companion object {
        const val HEADER = "X-Api-Key"
    }
}
