/*
 * Encrypts a fixed metadata payload for a session. The random value and each certificate string
 * are decoded through the EnrollmentComponent. A MetadataSession built from them generates the
 * master key and encrypts the payload. Both results come back together as EncryptedData.
 */
package biometric.data

import capture.EnrollmentComponent
import crypto.DecodingException
import app.crypto2.EncryptionException
import dramevik.bioserver.metadata.android.core.MetadataSession

class MetadataEncryptor(
    private val data: ByteArray,
    private val decoder: EnrollmentComponent
) {

    @Throws(DecodingException::class, EncryptionException::class)
    fun encrypt(random: String, certificates: List<String>): EncryptedData {
        // Certificates are decoded in list order, and the decoded chain keeps that order.
        val decodedTrustChain = certificates.map { decoder.decode(it) }
        val metadataSessionEncryptor =
            MetadataSession(decoder.decode(random), decodedTrustChain)
        // This key is generated before the payload is encrypted and becomes
        // EncryptedData.encryptedMaster.
        val encryptedMasterKey = metadataSessionEncryptor.generateKey()
        // The session's MAC key is an HMAC-SHA256 key.
        val encryptedData = metadataSessionEncryptor.encrypt(data, "HmacSHA256")
        return EncryptedData(encryptedData, encryptedMasterKey)
    }
}
