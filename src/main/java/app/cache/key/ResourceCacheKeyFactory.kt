package app.cache.key

import android.net.Uri
import coil.util.nightMode
import coil.request.Options

/**
 * A [CacheKeyFactory] for Uris; Android resource Uris also get the current configuration in the key.
 */
internal class ResourceCacheKeyFactory : CacheKeyFactory<Uri> {

    override fun cacheKey(data: Uri, options: Options): String? {
        // Resource content can vary with configuration, so that part of the key separates entries
        // per configuration.
        return if (data.scheme == "android.resource") {
            data.toString() + '-' + options.context.resources.configuration.nightMode
        } else {
            // Other Uris are keyed by their full string form alone.
            data.toString()
        }
    }

}
