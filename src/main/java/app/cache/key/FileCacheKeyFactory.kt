package app.cache.key

import java.io.File
import coil.request.Options

class FileCacheKeyFactory(
    /**
     * If true this factory uses the path and the last modified date of the file to create a cache key.
     * If false this factory uses the path to create a cache key.
     */
    private val addLastModifiedToFileCacheKey: Boolean
) : CacheKeyFactory<File> {

    override fun cacheKey(data: File, options: Options): String? {

        // With the date, any change to the file's modified time yields a new key, so a stale entry
        // is not reused.
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            // Path only: a file rewritten in place keeps its old key.
            data.path
        }
    }

}
