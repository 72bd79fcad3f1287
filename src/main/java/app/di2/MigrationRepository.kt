package app.di2

/** What the migration module registers for moving old data. */
interface MigrationRepository
