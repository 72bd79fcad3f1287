package app.data

import app.datastore.DataProducer
import app.datastore.DataStoreException

/**
 * Producer that delegates to the given function, passing the exception it received.
 */
class FunctionDataProducer<T>(private val produceNewData: (DataStoreException) -> T) : DataProducer<T> {

    override suspend fun produce(ex: DataStoreException): T? {
        return produceNewData(ex)
    }
}
