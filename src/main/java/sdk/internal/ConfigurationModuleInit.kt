/*
 * Registers two Koin singletons: a settings provider, and a Firebase push token source that is
 * also bound as PushTokenSource, so either type resolves to it.
 */
package sdk.internal

import app.config5.SettingsProvider
import org.koin.dsl.bind
import device.FirebasePushTokenSource
import device.PushTokenSource
import org.koin.core.module.Module

val ConfigurationModuleInit: (Module) -> Unit = {
    it.single<SettingsProvider>(definition = SettingsProviderFactory.instance)
    it.single<FirebasePushTokenSource>(definition = PushTokenSourceFactory.instance) bind PushTokenSource::class
}
