package app.security.iso18013

import app.crypto.LogHolder
import app.loader.RandomSource3

/**
 * Encrypt text with a secret key, initialization vector and tag size in bits.
 */
object EncryptionUtil {
    val TAG: String = "EncryptionUtil"

    @JvmStatic
    fun encrypt(text: ByteArray?, key: ByteArray?, iv: ByteArray?, authData: Int): ByteArray? {
        // authData is the tag size in bits; the output holds the ciphertext followed by the tag.
        return dispatch(411359, text, key, iv, authData) as ByteArray?
    }

    @JvmStatic
    fun dispatch(method: Int, vararg arguments: Any?): Any? {
        // The branch is chosen by the remainder of the method id and a computed divisor.
        return when (method % (0xEBDD660 xor RandomSource3.nextInt3())) {
            0x3 -> {
                val cipher = arguments[0] as ByteArray?
                val keyBytes = arguments[1] as ByteArray?
                val iv = arguments[2] as ByteArray?
                val authData = arguments[3] as Int

                // A null plaintext gives null without touching the key or IV.
                if (cipher == null)
                    null
                else try {
                    val cipher1 = org.bouncycastle.crypto.modes.GCMBlockCipher(org.bouncycastle.crypto.engines.AESEngine())
                    val params = org.bouncycastle.crypto.params.AEADParameters(org.bouncycastle.crypto.params.KeyParameter(keyBytes), authData, iv, null)
                    // true puts the cipher in encrypt mode.
                    cipher1.init(true, params)

                    // encrypt data to buffer
                    val cipherText = ByteArray(cipher1.getOutputSize(cipher.size))
                    val len = cipher1.processBytes(cipher, 0, cipher.size, cipherText, 0)
                    // Appends the authentication tag, which the output size computed above already
                    // allows for.
                    cipher1.doFinal(cipherText, len)
                    cipherText
                } catch (e: IllegalArgumentException) {
                    LogHolder.callback?.notify("ISO18013-Security", "TBS", false, "IllegalArgumentException: " + e.message, TAG)
                    null
                } catch (e: RuntimeException) {
                    LogHolder.callback?.notify("ISO18013-Security", "TBS", false, "RuntimeException: " + e.message, TAG)
                    null
                }
            }
            else -> null
        }
    }
}
