package app.filecache

import java.io.File

/** The pre-2.5 file cache: one plain file per key, read by Migration250 to move its entries. */
interface LegacyFileCache {
    /** The cached entries, key to file. */
    val all: Map<String, File>

    fun get(key: String): String?
}
