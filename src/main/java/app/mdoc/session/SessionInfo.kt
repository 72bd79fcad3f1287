package app.mdoc.session

import cbor.decode
import co.nstant.`in`.cbor.model.DataItem
import app.security.iso18013.ECkeyUtil
import java.security.interfaces.ECPublicKey

/**
 * Represents session-specific data exchanged during engagement and handover.
 *
 * Depending on whether the engagement was NFC initiated or not,
 * the relevant fields will be populated.
 *
 * @property engDataAsCbor Engagement data as CBOR encoded bytes.
 * @property rdrCOSEKeyBytes COSE_Key (CBOR Object Signing and Encryption) encoded
 *                           key of the reader
 * @property nfcHandover Encoded NFC handover data in CBOR format.
 * @property isNfcEngagement Flag indicating whether this session uses the NFC engagement path.
 *
 */
data class SessionInfo(
    val engDataAsCbor: ByteArray? = null,
    val rdrCOSEKeyBytes: ByteArray? = null,
    val nfcHandover: ByteArray? = null,
    val isNfcEngagement: Boolean = false
) {
    /**
     * Overridden because the generated data-class toString prints array identities;
     * contentToString shows the bytes, or "null" for an absent field.
     */
    override fun toString(): String {
        return "SessionInfo(" +
                "engDataAsCbor=${engDataAsCbor.contentToString()}, " +
                "rdrCOSEKeyBytes=${rdrCOSEKeyBytes.contentToString()}, " +
                "nfcHandover=${nfcHandover.contentToString()}, " +
                "isNfcEngagement=$isNfcEngagement" +
                ")"
    }

    /**
     * Extracts the ECPublicKey from the COSE-encoded public key stored in [rdrCOSEKeyBytes].
     *
     * @return A decoded ECPublicKey instance if successfully parsed, or null otherwise
     */
    fun getRdrPublicKey(): ECPublicKey? {
        // Null rdrCOSEKeyBytes is passed through unchecked.
        return ECkeyUtil.getPublicKeyFromIdentifier(rdrCOSEKeyBytes)
    }

    /**
     * Decodes the raw bytes of the [nfcHandover] property and returns the first CBOR item.
     *
     * @return A [DataItem] representing the NFC Handover data, or null if there is no
     *         handover data or nothing could be decoded
     */
    fun getNfcHandoverItem(): DataItem? {
        // No handover bytes means no item, without attempting a decode.
        return if (nfcHandover == null) null
        else {
            val items = nfcHandover.decode()
            // Only the first decoded item is kept; further items are ignored, and an empty decode
            // result also yields null.
            if (items == null) null else items.firstOrNull()
        }
    }
}
