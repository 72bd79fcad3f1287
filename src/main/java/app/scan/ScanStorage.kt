package app.scan

import android.content.Context
import java.io.File

/** Where a legacy file cache keeps its files. */
sealed class ScanStorage {
    abstract fun directory(tag: String): File

    /** The app's private files folder, one sub-folder per tag. */
    class ScanStorageOptions(private val context: Context) : ScanStorage() {
        override fun directory(tag: String): File = File(context.filesDir, tag)
    }
}
