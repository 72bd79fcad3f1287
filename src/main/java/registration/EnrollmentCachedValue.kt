package registration

import storage.KeyValueStore

/**
 * Reads and writes value cached during enrollment.
 *
 * @property defaultSupplier supplies the [String] stored when the requested value is not in the
 * [store] yet.
 */
internal class EnrollmentCachedValue @JvmOverloads constructor(
    val store: KeyValueStore,
    val key: String,
    private val defaultSupplier: () -> String? = NullResultAction,
) {
    val value: String
        get() {
            // The default is written only when the key is absent, and a null default writes
            // nothing.
            if (!store.contains(key)) defaultSupplier()?.let { store.put(key, it) }
            // Throws if neither the store nor the default supplies a value.
            return store[key]
                ?: throw IllegalStateException("Required issuance value \"$key\" is missing!")
        }

    fun setValue(value: String) = store.put(key, value)

    fun remove() = store.remove(key)
}
