/*
 * Stores per-id update times in the "sdk_update_cache" cache as epoch milliseconds written by
 * markUpdated and parsed back by isStale.
 */
package sdk.internal

import cache.CacheFactory
import credential.Notification2
import java.util.Date

internal class LockoutUpdateDate(
    cacheFactory: CacheFactory
) {
    private val log by LogTags.createTag()
    private val cache = cacheFactory.findCache("sdk_update_cache")

    fun markUpdated(id: String) {
        log.v {"Marking as updated $id"}
        cache.put(id, Date().time.toString())
    }

    fun isStale(notification: Notification2): Boolean {
        if (notification.id == null) return false
        return notification.id?.let {
            val last = cache.get(it)?.let { last -> Date(last.toLong()) }
            log.v {"Checking $it"}
            // Having no stored time counts as stale; for example, a stored time of 1000 before a
            // notification dated 2000 gives true.
            last?.before(notification.date) ?: true
        } ?: false

    }
}
