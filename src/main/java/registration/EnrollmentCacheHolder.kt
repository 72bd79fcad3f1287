/*
 * Looks up the enrollment cache lazily, once, on first access.
 */
package registration

import cache.CacheFactory
import storage.KeyValueStore

public class EnrollmentCacheHolder(internal val cacheFactory: CacheFactory) {
    public val cache: KeyValueStore by lazy { cacheFactory.findCache("_enrollment_cache") }
}
