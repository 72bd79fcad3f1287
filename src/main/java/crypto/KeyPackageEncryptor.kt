package crypto

import app.crypto2.EncryptionException
import app.mdoc.session.SessionInfo
import app.security.iso18013.EncryptionUtil
import iso18013.session.SkDeviceSessionKey
import java.security.PrivateKey

/**
 * Encrypts a response with the device's session key (SKDevice, agreed between the device private
 * key and the reader key of the session) in AES-GCM with the given nonce and tag length.
 */
object KeyPackageEncryptor {

    @JvmStatic
    @Throws(EncryptionException::class)
    fun encrypt(data: ByteArray, privateKey: PrivateKey, session: SessionInfo, iv: ByteArray, tagBits: Int): ByteArray {
        val sessionKey = SkDeviceSessionKey(privateKey, session)
        val key = sessionKey.getSharedSecret()?.takeIf { it.isNotEmpty() }
            ?: throw EncryptionException("Session key generation error")
        return EncryptionUtil.encrypt(data, key, iv, tagBits) ?: throw EncryptionException("Error while encrypting data")
    }
}
