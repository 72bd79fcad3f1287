package com.dramevik.mobileid.common.features.registry

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe registry of [FeatureService] instances, keyed by their simple class name.
 */
class FeatureRegistry {
    /**
     * Exposed as a plain Java field so callers reach the map directly, without a getter.
     */
    @JvmField
    val entries = ConcurrentHashMap<String, FeatureService>()

    /**
     * Clear all current entries
     */
    fun clear() {
        // Only drops the references; release() is never called on the removed services.
        entries.clear()
    }
}
