package systemevents.di

import app.config5.SettingsProvider
import lifecycle.EventHandler
import lifecycle.LifecycleDispatcher
import lifecycle.LifecycleService
import events2.EventApi
import network.ApiKeyInterceptor as ApiKey
import http.ConverterFactory
import app.network.IssuerHeaders as Endpoint
import network.HttpClientProvider
import network.ApiBuilder as ServiceGraph
import network.pinning.SdkFeature
import org.koin.core.module.Module
import org.koin.dsl.module
import systemevents.EventRetryTrigger
import systemevents.SystemEventApi
import java.net.URL

/**
 * Dependency injection module for system events functionality.
 */
object SystemEventsModule {

    /**
     * Creates the system events module with required dependencies.
     *
     * @param baseUrl The URL of the server API endpoint.
     * @param certificatePins The set of certificate pins to pass to the builder.
     */
    fun createModule(
        baseUrl: URL,
        certificatePins: Set<SdkFeature>,
    ): Module {
        return module {
            // Provide EventRetryTrigger instance which wraps the system event api in a LifecycleDispatcher
            single {
                val systemEventApi = get<SystemEventApi>()
                val lifecycleDispatcher = LifecycleDispatcher(systemEventApi)

                EventRetryTrigger(lifecycleDispatcher)
            }
            // Provide SystemEventApi instance using ServiceGraph
            single<SystemEventApi> {
                // Resolve HttpClientProvider for the event api client
                val httpClientProvider = get<HttpClientProvider>()
                // Resolve SettingsProvider to access configuration parameters
                val settingsProvider = get<SettingsProvider>()
                // Resolve ConverterFactory
                val converterFactory = get<ConverterFactory>()

                // Create the EventApi instance that will be used in the system event api
                val eventApiBuilder = ServiceGraph.Builder().url(baseUrl.toString())
                eventApiBuilder.certificatePins.addAll(certificatePins)
                eventApiBuilder.interceptors.add(
                    Endpoint(
                        settingsProvider.endpointSettings.serverUrl,
                        settingsProvider.endpointSettings.remoteConfig.asString(false),
                        settingsProvider.endpointSettings.authConfig.asString(false)
                    )
                )
                eventApiBuilder.interceptors.add(ApiKey(settingsProvider.sdkSettings.apiKey))
                eventApiBuilder.httpClientProvider = httpClientProvider
                eventApiBuilder.converterFactory = converterFactory
                val eventApi = eventApiBuilder.build().get(EventApi::class.java)

                // Create the EventHandler instance; this client does not set an HttpClientProvider
                val eventHandlerBuilder = ServiceGraph.Builder().url(baseUrl.toString())
                eventHandlerBuilder.certificatePins.addAll(certificatePins)
                eventHandlerBuilder.interceptors.add(
                    Endpoint(
                        settingsProvider.endpointSettings.serverUrl,
                        settingsProvider.endpointSettings.remoteConfig.asString(false),
                        settingsProvider.endpointSettings.authConfig.asString(false)
                    )
                )
                eventHandlerBuilder.interceptors.add(ApiKey(settingsProvider.sdkSettings.apiKey))
                eventHandlerBuilder.converterFactory = converterFactory
                val eventHandler = eventHandlerBuilder.build().get(EventHandler::class.java)

                // Create the system event api instance with the eventApi and eventHandler instances.
                LifecycleService(eventApi, eventHandler)
            }
        }
    }

}
