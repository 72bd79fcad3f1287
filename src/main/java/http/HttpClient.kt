package http

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url
import network.pinnerOf
import sdk.SdkFeature

/**
 * The SDK's HTTP client for one base URL: OkHttp with the certificate pins of the enabled
 * features, and Retrofit over it with the given converter.
 */
class HttpClient private constructor(
    baseUrl: String,
    certificatePins: Set<SdkFeature>,
    converterFactory: ConverterFactory?,
) {

    constructor(baseUrl: String, certificatePins: Set<SdkFeature>) : this(baseUrl, certificatePins, null)

    private val retrofit: Retrofit = Retrofit.Builder()
        // Retrofit takes a base URL only with its closing slash.
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(
            OkHttpClient.Builder().apply {
                if (certificatePins.isNotEmpty()) certificatePinner(pinnerOf(certificatePins))
            }.build()
        )
        .apply { converterFactory?.let { addConverterFactory(it) } }
        .build()

    /** Plain requests to any URL under the client's pins (the server time reads a Date header). */
    val api: Api by lazy { create(Api::class.java) }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    interface Api {
        @GET
        suspend fun get(@Url url: String): Response<ResponseBody>
    }

    class Builder {
        var converterFactory: ConverterFactory? = null
        val enabledFeatures: MutableSet<SdkFeature> = LinkedHashSet()
        private var baseUrl: String? = null

        fun baseUrl(url: String) = apply { baseUrl = url }

        fun build() = HttpClient(checkNotNull(baseUrl) { "no base URL set" }, enabledFeatures.toSet(), converterFactory)
    }
}
