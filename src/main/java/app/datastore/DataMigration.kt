/*
 * Migration contract: test the data, transform it, then clean up.
 */
package app.datastore

interface DataMigration<T> {
    suspend fun cleanUp()
    suspend fun shouldMigrate(currentData: T): Boolean
    suspend fun migrate(currentData: T): T
}
