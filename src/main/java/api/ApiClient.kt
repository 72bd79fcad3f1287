package api

import execution.ApiGateway
import keystore.KeyStorageAdapter
import network.ApiBuilder
import network.ApiKeyInterceptor
import network.ExecutionResult
import retry.RetryPolicy
import settings.Settings
import storage.KeyValueStore

/**
 * The app's API client: each service made by [create] calls the API that the settings configure,
 * with their API key and thread minimum. It carries the device's key storage and the session store
 * its callers hand it. It is also the enrollment screens' network executor (the first commit names it
 * network.ApiClient there, DialogNetworkAwareExecutionFlow): [execute] runs a call through the API
 * gateway under the retry policy handed in with it, and tells whether it went through or why not.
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

    suspend fun <T> execute(retryPolicy: RetryPolicy, block: suspend () -> T): ExecutionResult<T> =
        when (val result = ApiGateway(this, retryPolicy).execute(block)) {
            is execution.ExecutionResult.Success -> ExecutionResult.Success
            is execution.ExecutionResult.Failure -> ExecutionResult.Failure(result.cause)
        }
}
