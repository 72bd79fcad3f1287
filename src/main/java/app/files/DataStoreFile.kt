package app.files

import android.content.Context
import java.io.File

/**
 * The file a data store named [fileName] keeps its data in: under the app's files folder, in
 * "datastore/", the same place for every context of the app.
 */
fun dataStoreFile(context: Context, fileName: String): File =
    File(context.applicationContext.filesDir, "datastore/$fileName")
