package analytics2

import config.AnalyticsConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class ApiClient(config: AnalyticsConfig) {
    private val loggingInterceptorLazy: Lazy<HttpLoggingInterceptor> =
        lazy {
            HttpLoggingInterceptor().apply {
                // Level NONE keeps the interceptor in the chain but logs nothing.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }

    private val retrofit: Retrofit

    init {
        // Auth is added before logging, so logged requests already carry the auth changes.
        retrofit = Retrofit
            .Builder()
            .addConverterFactory(yq.a_2.f())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor(config.authConfig))
                    .addInterceptor(loggingInterceptorLazy.value)
                    .build()
            )
            .baseUrl(config.baseUrl)
            .build()
    }
}
