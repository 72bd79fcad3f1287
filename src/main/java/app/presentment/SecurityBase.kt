package app.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue

/**
 * Security part of the device engagement: the cipher suite identifier and the device's ephemeral
 * key bytes; validUntil is read by TransferSetup as the session id.
 */
class SecurityBase(
    val cipherSuite: Long,
    val eDeviceKey: ByteArray?,
    val validUntil: Long? = null
) {
    override fun toString(): String = "[cipherSuite:$cipherSuite, validUntil:$validUntil]"
}

/**
 * Writes a SecurityBase as the engagement's key 1: [cipherSuite, #6.24(eDeviceKey)], or null.
 */
class SecurityEncoder {
    fun encode(security: SecurityBase?): DataItem {
        if (security == null) return SimpleValue.NULL
        return CborBuilder().addArray()
            .add(security.cipherSuite)
            .add(security.eDeviceKey.toTaggedCbor())
            .end().build().first()
    }
}

/** Which parts of the device engagement DeviceEngagement.encode writes. */
enum class CredentialsProvider {
    FULL,
    SECURITY_ONLY
}

/** Protocol information of the device engagement; DeviceEngagement does not store it. */
class ProtocolInfo

fun Long.toCborItem(): DataItem = CborBuilder().add(this).build().first()

/**
 * The engagement as its channel carries it: a QR code holds the whole structure; over NFC the
 * retrieval methods travel as the handover's carrier records, so only version and security.
 */
fun DeviceEngagement.encode(mode: EncodingMode): ByteArray =
    encode(if (mode == EncodingMode.QR) CredentialsProvider.FULL else CredentialsProvider.SECURITY_ONLY)
