/*
 * Holds the state of one device engagement session: the engagement type and bytes, ISO version,
 * cipher suite id, the mdl ephemeral key pair, the reader COSE key bytes and the NFC handover
 * select and request bytes. Every field is a read-only val. copy() builds a second instance that
 * shares the same arrays and key pair rather than duplicating them. toString() renders the fields
 * for logging.
 */
package app.engagement.model

import app.mdoc.session.CoseKeyEncoder
import app.mdoc.session.ECKeyPair
import app.engagement.type.EngagementType
import app.security.iso18013.ECkeyUtil
import cbor.CborUtils
import core.IsoVersion
import core.toLogString
import java.security.interfaces.ECPublicKey

/**
 * Device Engagement Session Object
 * */
class DeviceEngagementSession(
    val delegatedSecurity: Boolean = false,
    val isoVersion: IsoVersion = IsoVersion.N1985,
    val cipherSuiteId: Long = 1,
    val engagementBytes: ByteArray? = null,
    val engagementType: EngagementType,
    val mdlEphKeyPair: ECKeyPair?,
    val rdrCOSEKeyBytes: ByteArray? = null,
    val handoverSelect: ByteArray? = null,
    val handoverRequest: ByteArray? = null,
) {

    /** Returns a new session holding the same values. */
    fun copy(): DeviceEngagementSession {
        // Arguments are passed by position in constructor order, so any added or reordered
        // parameter must be mirrored here.
        return DeviceEngagementSession(
            delegatedSecurity,
            isoVersion,
            cipherSuiteId,
            engagementBytes,
            engagementType,
            mdlEphKeyPair,
            rdrCOSEKeyBytes,
            handoverSelect,
            handoverRequest
        )
    }

    /**
     * Parses rdrCOSEKeyBytes through ECkeyUtil and casts the result. The nullable cast gives null
     * when the lookup returns null, but throws if it returns a non-EC key.
     */
    fun getMdlEphemeralPublicKey(): ECPublicKey? {
        return ECkeyUtil.getPublicKeyFromIdentifier(rdrCOSEKeyBytes) as ECPublicKey?
    }

    override fun toString(): String {
        // mdlCoseKeyBytes is derived by COSE-encoding the key pair, taking its CBOR bytes,
        // decoding them, and then logging the bytes of the first decoded item.
        return ("cipherSuiteId="
                + cipherSuiteId + ","
                + "delegatedSecurity=" + delegatedSecurity + ","
                + "rdrCOSEKeyBytes=" + rdrCOSEKeyBytes.toLogString() + ","
                + "engDataAsCbor=" + engagementBytes.toLogString() + ","
                + "ecKeyPair=" + mdlEphKeyPair + ","
                + "mdlPublicKey=" + mdlEphKeyPair?.publicKey?.encoded?.toLogString() + ","
                + "mdlCoseKeyBytes=" + CborUtils.decode(
            CoseKeyEncoder(
                mdlEphKeyPair
            ).encode()?.let { CborUtils.getBytes(it) }).firstOrNull()?.let { CborUtils.getBytes(it) }.toLogString()
                + "nfcHandover.handoverSelect=" + handoverSelect.toLogString() + ","
                + "\"nfcHandover.handoverRequest=" + handoverRequest.toLogString()).toString()
    }


}
