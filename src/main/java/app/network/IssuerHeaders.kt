package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the device id and the issuer's address and token with every request to an issuing authority. */
class IssuerHeaders(
    private val deviceId: String,
    private val issuerUrl: String,
    private val issuerToken: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Device-Id", deviceId)
                .header("X-Issuer-Url", issuerUrl)
                .header("X-Issuer-Token", issuerToken)
                .build()
        )
}
