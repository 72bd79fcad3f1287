package com.dramevik.mobileid.common.encryption.keystorage

/**
 * The key storage of the 2.7 data migration (app.cache.Migration270): the former storage of the
 * U2F (FIDO) keys, entries of the app's key-value store, joined with the current one, the Android
 * key store. A key is removed from both. The migration of the U2F keys is due while the former
 * storage still holds their entries ([U2F_KEY_ALIASES]); it takes them out of the former storage,
 * once the 2.7 migration has copied the U2F token and counter into the crypto cache.
 */
class CompositeKeyStorage(
    private val legacy: KeyStorageComponent,
    private val current: KeyStorageComponent,
) : KeyStorageComponent, AamvaEncoder {

    override val needsMigration: Boolean
        get() = U2F_KEY_ALIASES.any { legacy.hasKey(it) }

    override fun migrate() {
        U2F_KEY_ALIASES.filter { legacy.hasKey(it) }.forEach { legacy.removeKey(it) }
    }

    override fun hasKey(alias: String): Boolean = legacy.hasKey(alias) || current.hasKey(alias)

    override fun removeKey(alias: String) {
        legacy.removeKey(alias)
        current.removeKey(alias)
    }

    private companion object {
        /** Migration270's U2F_KEY_PAIRS_KEY and U2F_KEY_COUNTS_KEY. */
        val U2F_KEY_ALIASES = listOf("u2f_key_pairs", "u2f_key_counts")
    }
}
