/*
 * Decrypts AES-GCM data with BouncyCastle's low-level GCM cipher. decrypt hands its four arguments
 * to dispatch, which picks a branch from the remainder of the method number, using a divisor
 * computed from RandomSource3 on each call. Branch 3 runs the cipher, and any other remainder
 * gives null. A failed tag check is logged and rethrown, while other errors are logged and give
 * null.
 */
package app.security.iso18013

import app.crypto.LogHolder
import app.loader.RandomSource3
import org.bouncycastle.crypto.InvalidCipherTextException

/**
 * Decrypt cipher with a secret key, initialization vector and tag size in bits.
 */
object DecryptionUtil {
    val TAG: String = "DecryptionUtil"

    @JvmStatic
    @Throws(InvalidCipherTextException::class)
    fun decrypt(cipher: ByteArray?, key: ByteArray?, iv: ByteArray?, tagBits: Int): ByteArray? {
        // tagBits is passed on as the tag size in bits, the second argument of the AEAD
        // parameters.
        return dispatch(28050, cipher, key, iv, tagBits) as ByteArray?
    }

    @JvmStatic
    @Throws(InvalidCipherTextException::class)
    fun dispatch(method: Int, vararg arguments: Any?): Any? {
        return when (method % (0xEBDD660 xor RandomSource3.nextInt3())) {
            0x3 -> {
                val cipher = arguments[0] as ByteArray?
                val key = arguments[1] as ByteArray?
                val iv = arguments[2] as ByteArray?
                val tagBits = arguments[3] as Int
                // A null cipher gives null before the key or IV is used.
                if (cipher == null)
                    null
                else try {
                    val aesGcm = org.bouncycastle.crypto.modes.GCMBlockCipher(org.bouncycastle.crypto.engines.AESEngine())
                    // Associated data is null, so the tag covers only the ciphertext; init(false,
                    // ...) below puts the cipher in decrypt mode.
                    val params = org.bouncycastle.crypto.params.AEADParameters(org.bouncycastle.crypto.params.KeyParameter(key), tagBits, iv, null)
                    aesGcm.init(false, params)

                    // decode data to buffer
                    val plainText = ByteArray(aesGcm.getOutputSize(cipher.size))
                    // getOutputSize leaves out the tag when decrypting: 48 input bytes with a
                    // 128-bit tag give a 32-byte buffer. The count returned by processBytes is the
                    // offset where doFinal continues writing.
                    val len = aesGcm.processBytes(cipher, 0, cipher.size, plainText, 0)
                    // doFinal writes the remaining plaintext and checks the tag; a mismatch throws
                    // InvalidCipherTextException.
                    aesGcm.doFinal(plainText, len)

                    plainText
                } catch (e: InvalidCipherTextException) {
                    LogHolder.callback?.notify("ISO18013-Security", "TBS", false, "InvalidCipherTextException: " + e.message, TAG)
                    // Tag failures are rethrown after logging, as declared by @Throws, while any
                    // other exception below is logged and turned into null.
                    throw e
                } catch (e: Exception) {
                    LogHolder.callback?.notify("ISO18013-Security", "TBS", false, "Decryption Error : " + e.message, TAG)
                    null
                }
            }
            else -> null
        }
    }
}
