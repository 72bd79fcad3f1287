package migration

/**
 * The start's data migration: ApplicationInitializer takes it from Koin, which registers
 * app.cache.CacheMigrationRunner (CacheMigrationModule), and runs it once.
 */
typealias CredentialSetConverter = app.cache.CacheMigrationRunner
