/*
 * Koin factory that assembles the configuration service from three dependencies resolved in the
 * scope: the PelvaTorService, the ConfigurationRequests data source and the configuration cache.
 */
package app.privacy.di

import app.wallet2.PelvaTorService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shareid.configuration.ConfigurationRequests
import shareid.configuration.ShareIdConfigurationCache
import shareid.configuration.ShareIdConfigurationService

object ConfigurationServiceFactory: (Scope, ParametersHolder) -> ShareIdConfigurationService {
    override fun invoke(scope: Scope, p2: ParametersHolder): ShareIdConfigurationService {
        val pelvaTorService = scope.get<PelvaTorService>()
        val shareIdConfigurationDataSource = scope.get<ConfigurationRequests>()
        val shareIdConfigurationCache = scope.get<ShareIdConfigurationCache>()
        // Arguments are passed by position, so this order must match the service constructor's
        // parameter order.
        return ShareIdConfigurationService(pelvaTorService, shareIdConfigurationDataSource, shareIdConfigurationCache)
    }
}
