/*
 * Declares the contract for encrypting and decrypting payloads against associated data, plus a
 * factory that builds the key store implementation with a fixed alias seed.
 */
package app.encryption

import android.content.Context
import keystore.AliasHasher

interface LocalDataEncryption {

    companion object Factory {
        fun create(context: Context): LocalDataEncryption {
            return AndroidKeyStoreLocalDataEncryption(
                context,
                AliasHasher("local_data_encryption_key")
            )
        }
    }

    /**
     * The encrypt result here is nullable, but the key store implementation narrows it to
     * non-null.
     */
    suspend fun encrypt(decrypted: Payload, aad: ByteArray): EncryptedData?

    suspend fun decrypt(encrypted: EncryptedData, aad: ByteArray): Payload?
}
