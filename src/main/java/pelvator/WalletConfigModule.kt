/*
 * Registers wallet configuration singletons into a Koin module. The class is itself a function of
 * Module, so callers apply it directly and invoke passes the module on to registerBeans. Koin
 * creates each single on first request and reuses it afterwards.
 */
package pelvator

import app.wallet2.Config
import org.koin.dsl.bind
import app.wallet2.ClientScope
import app.wallet2.PelvaTorHolder
import app.wallet2.PelvaTorProvider
import app.wallet.facecapture.FaceCaptureConfigProcessor
import app.wallet.facecapture.FaceCaptureConfigProvider
import app.wallet.facecapture.FaceCaptureSdkSettings
import http.HttpClient
import org.koin.core.module.Module

class WalletConfigModule(private val cacheStorage: Config, private val remoteConfig: FaceCaptureSdkSettings) :
    (Module) -> Unit {

    override fun invoke(module: Module) = registerBeans(module)

    private fun registerBeans(module: Module) {
        module.single<PelvaTorProvider>(definition = RemoteConfigurationFactory(cacheStorage))
        // bind makes this same PelvaTorHolder instance resolvable as ClientScope as well.
        module.single<PelvaTorHolder>(definition = ConfigurationProviderFactory) bind ClientScope::class
        module.single<ConfigurationDevice>(definition = ConfigurationDeviceFactory(cacheStorage))

        // Koin resolves each get() from the container by parameter type, here the store and the
        // parser.
        module.single<FaceCaptureConfigCache> { FaceCaptureConfigCache(get(), get()) }
        // The face capture configuration is fetched by its full URL, under the wallet config client's pins.
        module.single<ConfigApi> {
            HttpClient.Builder()
                .apply { converterFactory = get() }
                .baseUrl(cacheStorage.apiUrl)
                .apply { enabledFeatures.addAll(cacheStorage.features) }
                .build()
                .create(ConfigApi::class.java)
        }
        module.single<FaceCaptureConfigProvider> { FaceCaptureConfigProvider(get(), get(), get()) }

        // This is built from the settings passed into the module rather than from the container.
        module.single<FaceCaptureConfigProcessor> { FaceCaptureConfigProcessor(remoteConfig) }
    }
}
