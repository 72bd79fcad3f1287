package app.encryption

import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES-GCM with the Android key store's key under [alias]. The key store picks the IV on
 * encryption; it is kept in front of the cipher text and read back from there on decryption.
 */
class AesWrapper(private val alias: String) {

    val cipher = GcmCipher()

    private fun key(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore.getKey(alias, null) as SecretKey
    }

    inner class GcmCipher {

        fun encrypt(bytes: ByteArray, aad: ByteArray): ByteArray {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key())
            cipher.updateAAD(aad)
            val iv = cipher.iv
            return byteArrayOf(iv.size.toByte()) + iv + cipher.doFinal(bytes)
        }

        fun decrypt(bytes: ByteArray, aad: ByteArray): ByteArray {
            val ivSize = bytes[0].toInt()
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                key(),
                GCMParameterSpec(TAG_BITS, bytes, 1, ivSize)
            )
            cipher.updateAAD(aad)
            return cipher.doFinal(bytes, 1 + ivSize, bytes.size - 1 - ivSize)
        }
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val TAG_BITS = 128
    }
}
