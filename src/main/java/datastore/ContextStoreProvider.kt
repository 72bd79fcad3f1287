/*
 * Acts as a no-argument function that builds a data store's backing file from the context and the
 * store's file name.
 */
package datastore

import android.content.Context
import app.files.dataStoreFile
import java.io.File
import kotlin.jvm.internal.Lambda

class ContextStoreProvider(
    private val context: Context,
    private val store: DataStoreProperty<Any>
) : Lambda<File>(0), () -> File {

    override operator fun invoke() = dataStoreFile(context, store.fileName)

}
