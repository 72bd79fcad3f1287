/*
 * Encrypts and decrypts byte payloads with an AES key kept in the Android key store, choosing the
 * key alias from the additional authenticated data of each call. Both directions switch to the
 * default dispatcher, derive the alias, create the key if it is missing, then pass the bytes and
 * aad to the cipher of an AesWrapper built for that alias.
 */
package app.encryption

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.log.TopicLogger
import crypto.EncodedValue
import keystore.AliasHasher
import keystore.ContextHolder
import keystore.KeyParams
import keystore.KeyStoreWrapper
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AndroidKeyStoreLocalDataEncryption(
    context: Context,
    val keyAliases: AliasHasher,
) : LocalDataEncryption {

    private val log by TopicLogger()

    private val keyStore: KeyStoreWrapper = KeyStoreWrapper(ContextHolder(context))

    private fun getWrapper(alias: String): AesWrapper {
        return AesWrapper(alias)
    }

    /**
     * Runs before any wrapper is built, on decrypt as well as encrypt, so the alias always names a
     * stored key when the cipher looks it up.
     */
    private suspend fun ensureEncryptionKeyExists(alias: String) {
        val keystoreAlias = EncodedValue(alias)
        // Holding the lock across the containsAlias check and generateKey stops two coroutines
        // from both seeing no key and generating one each for the same alias.
        keyMutex.withLock {
            if (!keyStore.keyStore.containsAlias(keystoreAlias.value)) {
                log.i("Creating encryption key")
                // AES-128 in GCM mode without padding, usable without user authentication; with
                // randomized encryption required, the key store supplies the IV for encryption.
                val keySpec = KeyGenParameterSpec.Builder(
                    keystoreAlias.value,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setKeySize(128)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(false)
                    .setRandomizedEncryptionRequired(true)
                    .build()
                val params = KeyParams(KeyProperties.KEY_ALGORITHM_AES, keySpec)
                // The "AndroidKeyStore" provider stores the new key under the spec's alias, so the
                // returned key is not kept and later use goes by alias.
                val generator = KeyGenerator.getInstance(
                    params.algorithm,
                    "AndroidKeyStore"
                )
                generator.init(params.spec)
                generator.generateKey()
            }
        }
    }

    override suspend fun encrypt(
        unencrypted: Payload,
        aad: ByteArray
    ): EncryptedData =
        withContext(Dispatchers.Default) {
            // The alias depends on aad, so different aad values select different keys.
            val alias = keyAliases.hashAlias(aad)
            ensureEncryptionKeyExists(alias)
            val wrapper = getWrapper(alias)
            // A SplitPayload is rejected with IllegalArgumentException rather than joined.
            if (unencrypted is Payload.SinglePayload) {
                EncryptedData(wrapper.cipher.encrypt(unencrypted.bytes, aad))
            } else throw IllegalArgumentException(
                "Expected input data as single ByteArray, not split into parts"
            )
        }

    override suspend fun decrypt(data: EncryptedData, aad: ByteArray): Payload? =
        withContext(Dispatchers.Default) {
        val alias = keyAliases.hashAlias(aad)
        ensureEncryptionKeyExists(alias)
        log.i { "Getting decrypt OS key" }
        val wrapper = getWrapper(alias)
        val decrypted = wrapper.cipher.decrypt(data.cipherText, aad)
        log.i { "Data decrypted" }
        // Wraps whatever the cipher returns, so this method itself never yields null.
        Payload.SinglePayload(decrypted)
    }


    companion object {
        /**
         * Lives in the companion object, so one lock is shared by every instance in the process.
         */
        private val keyMutex = Mutex()
    }

}
