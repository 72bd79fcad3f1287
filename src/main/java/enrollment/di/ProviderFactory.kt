/*
 * Supplies the DeviceInfoProvider binding as a RandomDeviceInfoProvider, built from a factory that
 * CacheModule.createCacheFactory derives from the scope on each invocation.
 */
package enrollment.di

import cache.CacheModule
import device.DeviceInfoProvider
import device.RandomDeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory : Function2<Scope, ParametersHolder, DeviceInfoProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceInfoProvider {
        val rpcFactory = CacheModule.createCacheFactory(scope)
        return RandomDeviceInfoProvider(rpcFactory)
    }
}
