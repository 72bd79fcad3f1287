package app.di2

import sdk.internal.SecretSharedPrefsFactory
import app.cache.CacheMigrationRunner
import app.cache.Migration250
import app.cache.Migration270
import app.cache.MigrationFacade
import app.cache.MigrationVersionStore
import org.koin.core.module.Module
import app.legacy.pin.PinCache
import storage.KeyValueStore

object CacheMigrationModule {
    /**
     * Every bean here is a single, so each resolution returns one shared instance for the whole
     * Koin container.
     */
    fun module(): Module = org.koin.dsl.module {
        // Each single is bound to its declared type, so a later definition with the same type and
        // no qualifier conflicts with it.
        single<KeyValueStore>(definition = SecretSharedPrefsFactory)
        single<MigrationVersionStore>(definition = CacheMigrationStoreFactory())
        single<Migration250>(definition = IssuanceStoreFactory())
        single<Migration270>(definition = KeyStorageFactory)
        single<MigrationFacade>(definition = DeviceKeyFactory)
        single<CacheMigrationRunner>(definition = CacheMigrationFactory)
        single<PinCache>(definition = CacheMigrationBeanDefinition7)
    }
}
