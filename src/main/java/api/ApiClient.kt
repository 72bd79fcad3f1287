package api

import keystore.KeyStorageAdapter
import network.ApiBuilder
import network.ApiKeyInterceptor
import settings.Settings
import storage.KeyValueStore

/**
 * The app's API client: each service made by [create] calls the API that the settings configure,
 * with their API key and thread minimum. It carries the device's key storage and the session store
 * its callers hand it.
 */
class ApiClient(
    val keyStorage: KeyStorageAdapter,
    val settings: Settings,
    val store: KeyValueStore,
) {
    fun <T : Any> create(service: Class<T>): T {
        val apiSettings = settings.apiSettings()
        return ApiBuilder.Builder()
            .setApiConfiguration(apiSettings.apiConfiguration())
            .setMinimumThreads(apiSettings.minimumThreads())
            .addInterceptor(ApiKeyInterceptor(apiSettings.apiKey))
            .build()
            .create(service)
    }
}
