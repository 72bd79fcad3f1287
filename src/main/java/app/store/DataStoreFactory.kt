/*
 * Builds read-only property delegates that give a Context a DataStore<T>. createTypedDataStore
 * makes a per-context serializer (Gson for the given class, wrapped in LocalDataEncryption) and
 * passes every other argument through to createDataStore. createDataStore then hands its
 * arguments, in order, to DataStoreProperty.
 */
package app.store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import datastore.DataStoreProperty
import datastore.DataStoreTypedSerializer
import datastore.GsonSerializer
import app.encryption.LocalDataEncryption
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Despite its name, typedSerializer is a corruption handler and is null by default. produceFile
 * builds the Serializer from a Context. Each call that omits scope gets a new IO scope, and its
 * SupervisorJob stops one failed child from cancelling the others.
 */
fun <T> createDataStore(
    fileName: String,
    typedSerializer: ReplaceFileCorruptionHandler<T>? = null,
    dataMigrationsProvider: (Context) -> List<DataMigration<T>> = EmptyContextProducer,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    produceFile: (Context) -> Serializer<T>
): ReadOnlyProperty<Context, DataStore<T>> {
    return DataStoreProperty(
        fileName,
        typedSerializer,
        dataMigrationsProvider,
        scope,
        produceFile
    )
}

// The serializer is built per context: Gson for the given type, wrapped in local encryption.
fun <T> createTypedDataStore(
    fileName: String,
    type: Class<T>,
    defaultValueProvider: ProducerFunction<T>,
    typedSerializer: ReplaceFileCorruptionHandler<T>? = null,
    dataMigrationsProvider: (Context) -> List<DataMigration<T>> = EmptyMigrationsProvider,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<T>> {
    // The encryption is created from the Context handed to this lambda. fileName is used for both
    // the store and the serializer.
    return createDataStore(
        fileName,
        typedSerializer,
        dataMigrationsProvider,
        scope,
        { context ->
            DataStoreTypedSerializer(
                defaultValueProvider,
                GsonSerializer(type),
                LocalDataEncryption.create(context),
                fileName
            )
        }
    )
}
