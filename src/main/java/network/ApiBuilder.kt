package network

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import app.channel.SecureChannelApi
import app.net.RetryAfterInterceptor
import app.channel.SecureChannelApi.Payload
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sdk.SdkFeature

/** A configured HTTP client that makes the app's Retrofit services. */
class ApiBuilder private constructor(private val retrofit: Retrofit) : ServiceFactory {

    override fun <T : Any> create(clazz: Class<T>): T = retrofit.create(clazz)

    override fun getAppId(): String = retrofit.baseUrl().toString()

    /** The same as [create], under the name the system events module calls. */
    fun <T : Any> get(clazz: Class<T>): T = create(clazz)

    class Builder {
        var httpClient: OkHttpClient? = null
        var json: JsonCodec = JsonCodec()
        val interceptors: MutableList<Interceptor> = mutableListOf()
        var apiConfig: ApiConfiguration? = null
        val certificatePins: MutableSet<SdkFeature> = mutableSetOf()
        var authorizationProvider: Authorizer? = null
        var errorHandler: ErrorHandler? = null
        var requestsLimitErrorHandler: RequestsLimitErrorHandler? = null
        /** Gives the OkHttp client to build on, where [httpClient] is not set. */
        var httpClientProvider: HttpClientProvider? = null
        /** A converter asked before the JSON codec's. */
        var converterFactory: retrofit2.Converter.Factory? = null
        private var minimumThreads = 0

        fun setApiConfiguration(configuration: ApiConfiguration) = apply { apiConfig = configuration }

        fun baseUrl(url: String) = apply { apiConfig = ApiConfiguration(url) }

        /** The same as [baseUrl], under the name the system events module calls. */
        fun url(url: String) = baseUrl(url)

        /** The same as [baseUrl], under the name the SDK's client builder calls. */
        fun setServerUrl(url: String) = baseUrl(url)

        /** The JSON codec under the SDK client's name for it. */
        var parser: JsonCodec
            get() = json
            set(value) { json = value }

        /** The certificate pins under the names the SDK's callers use. */
        val features: MutableSet<SdkFeature> get() = certificatePins
        val sdkFeatures: MutableSet<SdkFeature> get() = certificatePins

        /** The secure channel that seals request bodies and opens answers (message-level encryption). */
        var messageLevelEncryption: SecureChannelApi? = null

        fun setJson(codec: JsonCodec) = apply { json = codec }

        fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

        fun setMinimumThreads(count: Int) = apply { minimumThreads = count }

        fun build(): ApiBuilder {
            val config = checkNotNull(apiConfig) { "no API configuration set" }
            val client = (httpClient ?: httpClientProvider?.client() ?: OkHttpClient()).newBuilder().apply {
                interceptors.forEach { addInterceptor(it) }
                authorizationProvider?.let { addInterceptor(authorizing(it)) }
                messageLevelEncryption?.let { addInterceptor(sealing(it)) }
                requestsLimitErrorHandler?.let { limits ->
                    addInterceptor(RetryAfterInterceptor { code, retryAfter -> limits.accept(code, retryAfter) })
                }
                errorHandler?.let { addInterceptor(reportingErrors(it)) }
                if (certificatePins.isNotEmpty()) {
                    certificatePinner(pinnerOf(certificatePins))
                }
                if (minimumThreads > 0) {
                    dispatcher(
                        Dispatcher(
                            ThreadPoolExecutor(minimumThreads, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue())
                        )
                    )
                }
            }.build()
            return ApiBuilder(
                Retrofit.Builder()
                    // Retrofit takes a base URL only with its closing slash.
                    .baseUrl(config.baseUrl.let { if (it.endsWith("/")) it else "$it/" })
                    .client(client)
                    .apply { converterFactory?.let { addConverterFactory(it) } }
                    .addConverterFactory(GsonConverterFactory.create(json.gson))
                    .build()
            )
        }

        // Hands each unsuccessful answer to the error handler (a 429 then goes on to the limit handler's
        // RetryAfterInterceptor); the answer itself goes back to the caller unchanged.
        private fun reportingErrors(errors: ErrorHandler) = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                errors.onError(response)
            }
            response
        }

        // Sends each request body through the channel and opens each answer's body with it; the
        // channel hands a payload back as it is while it is off or has no server keys.
        private fun sealing(channel: SecureChannelApi) = Interceptor { chain ->
            val request = chain.request()
            val sealed = request.body?.let { body ->
                val text = Buffer().also { body.writeTo(it) }.readUtf8()
                request.newBuilder()
                    .method(request.method, channel.encrypt(Payload.PlainPayload(text)).content.toRequestBody(body.contentType()))
                    .build()
            } ?: request
            val response = chain.proceed(sealed)
            val body = response.body ?: return@Interceptor response
            val opened = channel.decrypt(Payload.EncryptedPayload(body.string())).content
            response.newBuilder().body(opened.toResponseBody(body.contentType())).build()
        }

        // Asks the authorizer on each request, as the client's calls come from a worker thread.
        private fun authorizing(authorizer: Authorizer) = Interceptor { chain ->
            val request = when (val authorization = runBlocking { authorizer.authorize() }) {
                is Authorization.Token ->
                    chain.request().newBuilder().header("Authorization", "Bearer ${authorization.value}").build()
            }
            chain.proceed(request)
        }
    }
}

/** OkHttp's pinner for the given pins; a hash without its "sha256/" prefix gets it. */
fun pinnerOf(pins: Set<SdkFeature>): CertificatePinner = CertificatePinner.Builder().apply {
    pins.forEach { pin ->
        val hash = pin.publicKeyHash
        add(pin.hostPattern, if (hash.startsWith("sha256/")) hash else "sha256/$hash")
    }
}.build()
