package app.utils

import storage.KeyValueStore

/**
 * CaptureCounter
 *
 * Keeps a capture count, persisted in a key-value cache.
 */
class CaptureCounter(private val cache: KeyValueStore, private val key: String) {
    companion object {
        const val IMAGE_CAPTURE_KEY = "KEY_COUNTER_IMAGE_CAPTURE"
        const val FLIP_CAPTURE_KEY = "KEY_COUNTER_FLIP_CAPTURE"
    }

    private var count: Int = 0

    /**
     * A stored value that is not an integer makes Integer.parseInt throw here, during
     * construction.
     */
    init {
        cache.get(key)?.let {
            count = Integer.parseInt(it)
        }
    }

    fun getCount(): Int = count

    /**
     * Every increment is written through to the cache, so the count survives a restart.
     */
    fun increment() {
        count = count.inc()
        cache.put(key, count.toString())
    }

    // Changes the in-memory count only; the cache is left as it is.
    fun setCount(value: Int) {
        count = value
    }

    /**
     * Removes the key rather than storing "0"; a later instance then starts from 0 through the
     * null branch.
     */
    fun reset() {
        count = 0
        cache.remove(key)
    }
}
