package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import java.net.URL
import app.navigation6.ResourcesProvider as ResourceProvider
import storage.KeyValueStore

/**
 * Reads and clears the cached deep link.
 */
class DeeplinkStorage(
    val cache: KeyValueStore,
    val resources: ResourceProvider,
) {
    /**
     * Gets the cached deep link and clears the storage.
     */
    fun getDeeplink(): Deeplink? = peekDeeplink().also { clearDeeplink() }

    /** Gets the cached deep link without clearing the storage. */
    fun peekDeeplink(): Deeplink? =
        cache.get(DEEPLINK_KEY)?.let { str ->
            val url = URL(str)
            Deeplink.create(resources, url)
        }

    fun clearDeeplink() {
        cache.remove(DEEPLINK_KEY)
    }

    private companion object {
        const val DEEPLINK_KEY = "qr_code_deeplink_data"
    }
}
