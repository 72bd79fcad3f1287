package com.dramevik.mobileid.common.encryption.keystorage

import app.result.decodeString
import idp.IdentityProviderType
import storage.KeyValueStore
import java.security.KeyFactory
import java.security.KeyPair
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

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

    /**
     * The alias of the non-wallet app's key pair, the one that signs its attributes and media for
     * the migration (DalviRiaService): the key of the gluu identity provider, as the migrated
     * wallet's device and auth keys are named.
     */
    val alias: String get() = prefix + IdentityProviderType.gluu.value

    /**
     * The EC key pair stored under [alias]: its PKCS#8 private key and its X.509 public key, Base64,
     * as KeyManager keeps encryption key pairs in a key-value store.
     */
    fun getKeyPair(alias: String): KeyPair {
        val factory = KeyFactory.getInstance("EC")
        val privateKey = decodeString(store.getString(alias) ?: throw IllegalStateException("No key under $alias"))
        val publicKey = decodeString(store.getString(alias + PUBLIC_KEY_SUFFIX) ?: throw IllegalStateException("No public key under $alias"))
        return KeyPair(factory.generatePublic(X509EncodedKeySpec(publicKey)), factory.generatePrivate(PKCS8EncodedKeySpec(privateKey)))
    }

    override fun removeKey(alias: String) {
        store.remove(alias)
    }

    override fun hasKey(alias: String): Boolean = store.contains(alias)

    private companion object {
        const val PASSWORD_ALIAS = "password"
        const val STORE_PASSWORD_ALIAS = "storePassword"
        const val PUBLIC_KEY_SUFFIX = "_public"
    }
}
