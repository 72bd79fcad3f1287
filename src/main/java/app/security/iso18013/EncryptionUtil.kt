/*
 * Encrypts data with AES-GCM through BouncyCastle's low-level GCM cipher. encrypt hands its
 * arguments to dispatch, which picks a branch from the remainder of the method number, using a
 * divisor computed from RandomSource3 on each call. Branch 3 does the work, and other remainders
 * give null. Errors are logged through LogHolder's callback and turned into null.
 */
package app.security.iso18013

import app.crypto.LogHolder
import app.loader.RandomSource3

/**
 * Encrypt text with a secret key, initialization vector and tag size in bits.
 */
object EncryptionUtil {
    val TAG: String = "EncryptionUtil"

    @JvmStatic
    fun encrypt(text: ByteArray?, key: ByteArray?, iv: ByteArray?, tagBits: Int): ByteArray? {
        // tagBits is the tag size in bits; the output holds the ciphertext followed by the tag.
        return dispatch(411359, text, key, iv, tagBits) as ByteArray?
    }

    @JvmStatic
    fun dispatch(method: Int, vararg arguments: Any?): Any? {
        return when (method % (0xEBDD660 xor RandomSource3.nextInt3())) {
            0x3 -> {
                val text = arguments[0] as ByteArray?
                val keyBytes = arguments[1] as ByteArray?
                val iv = arguments[2] as ByteArray?
                val tagBits = arguments[3] as Int

                // A null text gives null; the key and IV are not checked here, so problems with
                // them surface as exceptions during init and end in the handlers below.
                if (text == null)
                    null
                else try {
                    val aesGcm = org.bouncycastle.crypto.modes.GCMBlockCipher(org.bouncycastle.crypto.engines.AESEngine())
                    val params = org.bouncycastle.crypto.params.AEADParameters(org.bouncycastle.crypto.params.KeyParameter(keyBytes), tagBits, iv, null)
                    // init(true, ...) selects encrypt mode; no associated data is given, so the
                    // tag covers only the ciphertext.
                    aesGcm.init(true, params)

                    // encrypt data to buffer
                    val cipherText = ByteArray(aesGcm.getOutputSize(text.size))
                    // getOutputSize adds the tag length: 32 bytes of text with a 128-bit tag give
                    // a 48-byte buffer. The count from processBytes is where doFinal writes the
                    // final block and the tag.
                    val len = aesGcm.processBytes(text, 0, text.size, cipherText, 0)
                    aesGcm.doFinal(cipherText, len)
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
