/*
 * Holds one string in memory, backed by a key-value store entry and an optional loader. Reads try
 * memory, then the store, then the loader. A non-null loaded value is saved to the store, and
 * whatever is found is kept in memory. clear and setCachedValue change both layers.
 */
package registration

import app.log.Logging
import storage.KeyValueStore

class StringCacheProperty(
    val name: String,
    private val loader: () -> String?,
    private val store: KeyValueStore,
    private val key: String,
) {
    /**
     * Uses the key as the name and delegates to the loader-less constructor below.
     */
    constructor(store: KeyValueStore, key: String) : this(key, store, key)
    private var cachedValue: String? = null
    val log by Logging.logger()
    private object NullStringProvider : () -> String? {
        override fun invoke(): String? = null
    }

    /**
     * NullStringProvider always yields null, so with this constructor a missing stored value reads
     * as null.
     */
    constructor(name: String, store: KeyValueStore, key: String) : this(
        name,
        NullStringProvider,
        store,
        key,
    )

    /**
     * Writes value to the store at once and logs when it replaces an existing entry; memory stays
     * empty until the first read.
     */
    constructor(name: String, store: KeyValueStore, key: String, value: String) : this(name, store, key) {

        if (this.store.get(key) != null) {
            this.log.debug { "Replacing $name cache." }
        }
        this.store.put(key, value)
    }

    /** Whether a value is cached or stored (without fetching one). */
    val hasValue: Boolean
        get() = cachedValue != null || store.get(key) != null

    /** The value, fetched and stored when none is yet. */
    val value: String?
        get() = getCachedValue()

    fun clear() {
        cachedValue = null
        store.remove(key)
    }

    fun setCachedValue(value: String) {

        store.put(key, value)
        cachedValue = value
    }

    fun getCachedValue(): String? {
        if (cachedValue != null) {
            return cachedValue
        }
        return when (val stored = store.get(key)) {
            null -> {
                log.debug { "No ${name} value found" }
                val newValue = loader.invoke()
                if (newValue != null) {
                    log.debug { "Saving $name to $key" }
                    store.put(key, newValue)
                }
                // A null result leaves memory empty, so the next read tries the store and the
                // loader again.
                cachedValue = newValue
                newValue
            }
            else -> {
                log.debug { "Restoring $name" }
                val result = stored.also { cachedValue = it }
                result
            }
        }
    }
}
