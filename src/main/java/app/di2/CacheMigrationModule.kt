package app.di2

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
        single<KeyValueStore>(definition = CacheMigrationBeanDefinition1)
        single<MigrationVersionStore>(definition = CacheMigrationBeanDefinition2)
        single<Migration250>(definition = CacheMigrationBeanDefinition3)
        single<Migration270>(definition = CacheMigrationBeanDefinition4)
        single<MigrationFacade>(definition = CacheMigrationBeanDefinition5)
        single<CacheMigrationRunner>(definition = CacheMigrationBeanDefinition6)
        single<PinCache>(definition = CacheMigrationBeanDefinition7)
    }
}
