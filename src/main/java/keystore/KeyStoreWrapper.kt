package keystore

import crypto.EncodedValue
import java.security.KeyStore
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey

/**
 * The Android key store, loaded, with the context its key specs are built for. [loadBundle] reads
 * the key pair stored under an alias.
 */
class KeyStoreWrapper(val contextHolder: ContextHolder) {

    val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) } }

    fun loadBundle(alias: EncodedValue): KeyBundle {
        val privateKey = keyStore.getKey(alias.value, null) as? PrivateKey
        val publicKey = keyStore.getCertificate(alias.value)?.publicKey as? ECPublicKey
        if (privateKey == null || publicKey == null) throw AliasNotFoundException(alias)
        return KeyBundle(privateKey, publicKey, alias)
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
