/*
 * Koin factory that assembles the remote-backed PelvaTorProvider. It builds an HTTP client for the
 * configured API URL and features, then creates a ConfigurationService from it. It pairs that
 * service with a ConfigurationCache backed by the "files_factory" cache factory.
 */
package pelvator

import app.wallet2.PelvaTorProvider
import app.wallet2.Config
import cache.CacheFactory
import http.ConverterFactory
import http.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class RemoteConfigurationFactory(
    private val settings : Config
) : Function2<Scope, ParametersHolder, PelvaTorProvider> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) : PelvaTorProvider {
        val converterFactory = scope.get<ConverterFactory>(
            qualifier = null,
            parameters = null
        )

        // The scope's ConverterFactory is set on the builder before build, so the created service
        // uses it.
        val configurationService = HttpClient
            .Builder()
            .apply { this.converterFactory = converterFactory }
            .baseUrl(settings.apiUrl)
            .apply { enabledFeatures.addAll(settings.features) }
            .build()
            .create(ConfigurationService::class.java) as ConfigurationService

        // Koin throws at resolution if no CacheFactory is registered under this qualifier.
        val cacheFactory = scope.get<CacheFactory>(
            qualifier = StringQualifier("files_factory"),
            parameters = null
        )
        val cache = ConfigurationCache(cacheFactory)

        return RemotePelvaTorProviderFactory(
            api = configurationService,
            cache = cache,
            settings = settings
        )
    }

}
