package app.data

import app.datastore.DataProducer
import app.datastore.DataStoreException

/**
 * Producer that never supplies data: it always rethrows the given exception.
 */
class ThrowingDataProducer<T> : DataProducer<T> {

    override suspend fun produce(ex: DataStoreException): T? {
        throw ex
    }
}
