package com.dramevik.mobileid.common.encryption.keystorage

import storage.KeyValueStore

/** A key storage: the keys it holds are named by alias. */
interface KeyStorageComponent {
    fun removeKey(alias: String)

    /** Whether a key stands under [alias]. */
    fun hasKey(alias: String): Boolean
}

/** The same key storage under the name the migration cleaner casts to. */
typealias KeyStorageImpl = KeyStorageComponent

/** The same store under the name the common module's definitions build. */
typealias CredentialSetConverter = KeyStorageStore

/**
 * The key storage of the mobile ID: its keys stand in a key-value store, under aliases that start
 * with [prefix]. [passwordKey] and [storePasswordKey] are the aliases of its two passwords.
 */
open class KeyStorageStore(
    private val store: KeyValueStore,
    private val prefix: String,
) : KeyStorageComponent {

    val passwordKey: String get() = prefix + PASSWORD_ALIAS

    val storePasswordKey: String get() = prefix + STORE_PASSWORD_ALIAS

    override fun removeKey(alias: String) {
        store.remove(alias)
    }

    override fun hasKey(alias: String): Boolean = store.contains(alias)

    private companion object {
        const val PASSWORD_ALIAS = "password"
        const val STORE_PASSWORD_ALIAS = "storePassword"
    }
}
