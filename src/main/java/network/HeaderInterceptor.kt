package network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the client's three identifying values (name or user agent, version or device, build or locale) with every request. */
class HeaderInterceptor(
    private val client: String,
    private val version: String,
    private val build: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Client", client)
                .header("X-Client-Version", version)
                .header("X-Client-Build", build)
                .build()
        )
}
