/*
 * Suspending callback mapping a CorruptionException to a replacement value or null.
 */
package app.datastore

fun interface CorruptionHandler<T> {
    suspend fun handle(ex: CorruptionException): T?
}
