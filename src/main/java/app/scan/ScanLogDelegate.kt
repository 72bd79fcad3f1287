package app.scan

import app.filecache.LegacyFileCache
import java.io.File

/** The legacy file cache under [tag]: each key a file in the storage's folder for that tag. */
class ScanLogDelegate(
    private val storage: ScanStorage,
    private val logs: ScanLogs,
    private val tag: String
) : LegacyFileCache {
    private val directory: File get() = storage.directory(tag)

    override val all: Map<String, File>
        get() = directory.listFiles()?.filter { it.isFile }?.associateBy { it.name } ?: emptyMap()

    override fun get(key: String): String? {
        val file = File(directory, key)
        if (!file.isFile) return null
        return try {
            file.readText()
        } catch (e: java.io.IOException) {
            logs.unreadable(tag, key, e)
            null
        }
    }
}
