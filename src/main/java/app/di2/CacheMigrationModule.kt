package app.di2

import sdk.internal.SecretSharedPrefsFactory
import app.cache.CacheMigrationRunner
import app.cache.Migration250
import app.cache.Migration270
import app.cache.MigrationFacade
import app.cache.MigrationVersionStore
import org.koin.core.module.Module
import app.legacy.pin.PinCache
import app.timestamp.ServerTimestampStore
import storage.KeyValueStore
import di.DependenciesStore
import org.koin.core.qualifier.named

object CacheMigrationModule {
    /**
     * Every bean here is a single, so each resolution returns one shared instance for the whole
     * Koin container.
     */
    fun module(): Module = org.koin.dsl.module {
        // Each single is bound to its declared type, so a later definition with the same type and
        // no qualifier conflicts with it.
        single<KeyValueStore>(definition = SecretSharedPrefsFactory)
        // The store it hands on is the SDK's secret store (the SDK's Koin, DependenciesStore): one store.
        single<KeyValueStore>(named(SECRET_STORE)) { DependenciesStore.resolveKey(KeyValueStore::class, named(SECRET_STORE), null) }
        single<MigrationVersionStore>(definition = CacheMigrationStoreFactory())
        single<Migration250>(definition = IssuanceStoreFactory())
        single<Migration270>(definition = KeyStorageFactory)
        single<MigrationFacade>(definition = DeviceKeyFactory)
        single<CacheMigrationRunner>(definition = CacheMigrationFactory)
        single<PinCache>(definition = CacheMigrationBeanDefinition7)
        // The server's last time ("SERVER_TIMESTAMP", one of the cache's keys), read from the same store: the Real ID
        // badge's and the share screen's age checks.
        single<ServerTimestampStore> { ServerTimestampStore(get()) }
    }

    private const val SECRET_STORE = "secret_shared_prefs"
}
