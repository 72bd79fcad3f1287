/*
 * Maps a piece of data plus request options to a cache key string, or to null.
 */
package app.cache.key

import coil.request.Options

fun interface CacheKeyFactory<T : Any> {

    fun cacheKey(data: T, options: Options): String?
}
