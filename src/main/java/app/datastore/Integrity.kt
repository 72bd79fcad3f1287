package app.datastore

/**
 * The data store as its initializer sees it: one atomic read-transform-write of its data
 * (DataMigrationInitializer runs every migration inside one such update).
 */
interface Integrity<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
