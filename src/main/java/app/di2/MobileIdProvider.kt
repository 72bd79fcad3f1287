package app.di2

/** Provides the mobile ID to the migration and share modules. */
interface MobileIdProvider
