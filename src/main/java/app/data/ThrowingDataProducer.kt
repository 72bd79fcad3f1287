/*
 * Corruption handler that rethrows the exception instead of supplying replacement data.
 */
package app.data

import app.datastore.CorruptionHandler
import app.datastore.CorruptionException

class ThrowingDataProducer<T> : CorruptionHandler<T> {

    override suspend fun handle(ex: CorruptionException): T? {
        throw ex
    }
}
