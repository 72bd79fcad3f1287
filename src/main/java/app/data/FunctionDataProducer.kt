/*
 * Corruption handler that replaces corrupt data with whatever the supplied function builds from
 * the exception.
 */
package app.data

import app.datastore.CorruptionHandler
import app.datastore.CorruptionException

class FunctionDataProducer<T>(private val produceNewData: (CorruptionException) -> T) : CorruptionHandler<T> {

    override suspend fun handle(ex: CorruptionException): T? {
        return produceNewData(ex)
    }
}
