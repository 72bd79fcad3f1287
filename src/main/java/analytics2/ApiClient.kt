/*
 * Builds a single Retrofit instance at construction from the config's host and headers, converting
 * bodies with Gson. Requests pass through an AuthInterceptor made from the config's headers, then
 * through a logging interceptor.
 */
package analytics2

import app.analytics4.AnalyticsConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class ApiClient(config: AnalyticsConfig) {
    private val loggingInterceptorLazy: Lazy<HttpLoggingInterceptor> =
        lazy {
            HttpLoggingInterceptor().apply {
                // With level NONE the logging interceptor writes nothing and only passes calls on.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }

    val retrofit: Retrofit

    init {
        // OkHttp runs interceptors in the order they are added, so logging sees each request after
        // AuthInterceptor.
        retrofit = Retrofit
            .Builder()
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor(config.headers))
                    .addInterceptor(loggingInterceptorLazy.value)
                    .build()
            )
            .baseUrl(config.host)
            .build()
    }
}
