/*
 * Keeps an integer count that survives restarts by mirroring it as a string in a key-value store
 * under one key. The constructor loads any stored value, increment saves the new value, and reset
 * clears both the count and the stored entry.
 */
package app.result

import storage.KeyValueStore

/**
 * Counter for capturing the image.
 * The value is stored in [cache] under [key].
 */
class CaptureCounter(private val cache: KeyValueStore, private val key: String) {

    companion object {
        const val FACE_CAPTURE_KEY = "KEY_FACE_CAPTURE"
        const val IMAGE_CAPTURE_KEY = "KEY_COUNTER_IMAGE_CAPTURE"
        const val FLIP_CAPTURE_KEY = "KEY_COUNTER_FLIP_CAPTURE"
    }

    var count: Int = 0
        private set

    init {
        val stored = cache[key]
        if (stored != null) {
            // A stored value that is not an integer string makes toInt throw, so construction
            // fails.
            count = stored.toInt()
        }
    }

    fun reset() {
        count = 0
        cache.remove(key)
    }

    fun increment() {
        // Each increment writes the value back, so a new counter built with the same key resumes
        // from it.
        count++
        cache.put(key, count.toString())
    }

    /**
     * Changes only the in-memory count; the store keeps its old value until the next increment or
     * reset.
     */
    fun setCount(count: Int) {
        this.count = count
    }

}
