/*
 * Builds a SecureChannel for Koin from three instances resolved from the scope: the
 * KeyStoreProvider, the SettingsProvider and the ConfigHolder.
 */
package enrollment.di

import app.config5.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.ConfigHolder
import registration.KeyStoreProvider
import registration.SecureChannel

object SecureChannelFactory : Function2<Scope, ParametersHolder, SecureChannel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SecureChannel {
        val keyStoreProvider = scope.get<KeyStoreProvider>()
        val profileProvider = scope.get<SettingsProvider>()
        val configHolder = scope.get<ConfigHolder>()
        // ConfigHolder is passed as preferences, KeyStoreProvider as keyPairProvider and
        // SettingsProvider as serviceHandle.
        return SecureChannel(
            preferences = configHolder,
            keyPairProvider = keyStoreProvider,
            serviceHandle = profileProvider
        )
    }
}
