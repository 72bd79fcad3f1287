/*
 * Builds API service proxies from settings: each createService call assembles a new builder with
 * the API configuration, the shared JSON codec, auth, client-header and API-key interceptors and a
 * minimum thread count.
 */
package app.wallet2

import network.ApiBuilder
import network.ApiKeyInterceptor
import network.AuthInterceptor
import network.HeaderInterceptor
import network.JsonCodec
import settings.Settings

/**
 * Creates configured API service instances.
 */
internal class ApiClientFactory(
    private val settings: Settings,
    private val json: JsonCodec
) {

    /**
     * Nothing is cached, so every call reads the settings again and builds a new client for the
     * requested interface.
     */
    fun <T : Any> createService(clazz: Class<T>): T {
        return ApiBuilder.Builder()
            .setApiConfiguration(settings.apiSettings().apiConfiguration())
            .setJson(json)
            .addInterceptor(AuthInterceptor())
            .addInterceptor(
                HeaderInterceptor(
                    settings.clientInfo().name(),
                    settings.clientInfo().version().toString(),
                    settings.clientInfo().buildNumber().toString()
                )
            )
            .addInterceptor(ApiKeyInterceptor(settings.apiSettings().apiKey))
            .setMinimumThreads(settings.apiSettings().minimumThreads())
            .build()
            .create(clazz)
    }
}
