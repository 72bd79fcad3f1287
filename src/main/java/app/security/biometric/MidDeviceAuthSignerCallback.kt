/*
 * Produces device authentication by ECDSA signature only, and the MAC request always throws.
 * fetchDeviceAuth waits for a Signature from the SignatureSource and builds the session transcript
 * from session info fixed at construction. It places the transcript with the docType and
 * namespaces into a DeviceAuthentication CBOR array and hands the wrapped bytes to encodeSign1.
 * The result is signed, and the DER signature is converted to raw r then s, which goes back with
 * the algorithm as a DeviceSignature.
 */
package app.security.biometric

import app.crypto.LogHolder
import app.engagement.model.DeviceEngagementSession
import app.mdoc.DeviceResponseProvider
import app.mdoc.session.DeviceAuthType
import app.mdoc.session.SessionInfo
import app.namespace.RequestPolicy
import app.presentment2.PresentmentUtils
import app.security.iso18013.SigningUtils as CoseSigner
import app.security.iso18013.SessionTranscriptUtil
import cbor.CborUtils
import co.nstant.`in`.cbor.CborBuilder
import mdoc.DeviceSigned
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Sequence
import java.security.Signature

class MidDeviceAuthSignerCallback internal constructor(
    engagement: DeviceEngagementSession,
    private val signer: SignatureSource
) : DeviceResponseProvider {

    /**
     * Derived once from the engagement, so every fetch reuses the same reader key, engagement data
     * and NFC handover.
     */
    private val deviceKey: SessionInfo =
        PresentmentUtils.buildSessionSecurity(engagement)

    override suspend fun fetchDeviceNamespaces(deviceNamespaces: ByteArray?, docType: String): DeviceSigned.DeviceMac {
        // Every call fails; callers must go through fetchDeviceAuth.
        throw IllegalAccessException("DeviceAuth by MAC is not available. Please use DeviceAuth by Signature")
    }

    override suspend fun fetchDeviceAuth(deviceNamespaces: ByteArray?, docType: String): DeviceSigned.DeviceSignature {

        val jcaSigningAlgorithm = RequestPolicy.ALGO_SHA256_WITH_ECDSA

        // signDetached calls update and sign on this one object, and sign resets it, so each fetch
        // signs one message.
        val signature: Signature = signer.awaitSignature()

        val deviceAuthType = DeviceAuthType.SIGNATURE

        // Signs the data and turns the DER encoded signature into the raw r || s form
        val signDetached: (ByteArray) -> ByteArray = { data ->
            signature.update(data)
            val derSignature = signature.sign()
            val asn1Stream = ASN1InputStream(derSignature)
            val components = (asn1Stream.readObject() as ASN1Sequence).take(2).map { element ->
                val encoded = element.toASN1Primitive().encoded
                // keeps the last 32 bytes of the encoded integer; a shorter one (DER drops leading zeros) is left-padded with zeros
                if (encoded[1] < 32) ByteArray(32 - encoded[1]) + encoded.copyOfRange(2, encoded.size)
                else encoded.copyOfRange(encoded[1] - 30, encoded.size)
            }
            val r = components[0]
            val s = components[1]
            asn1Stream.close()
            r + s
        }

        val sessionTranscript = SessionTranscriptUtil.getSessionTranscript(
            deviceKey.rdrCOSEKeyBytes,
            deviceKey.engDataAsCbor,
            deviceKey.getNfcHandoverItem(),
            deviceKey.isNfcEngagement
        )
        // Re-encoded so it can be decoded back into a single item inside the array below.
        val encodedSessionTranscriptItem = sessionTranscript?.let { CborUtils.getBytes(it) }


        // The array is encoded, stored as a byte string, passed through wrapItem and encoded
        // again; the namespaces bytes must decode to at least one item, since first() throws on an
        // empty result.
        val deviceAuthenticationBytes = CborUtils.getBytes(
            CborUtils.wrapItem(
                CborBuilder()
                    .add(
                        CborUtils.getBytes(
                            CborBuilder()
                                .addArray()
                                .add("DeviceAuthentication")
                                .add(CborUtils.decode(encodedSessionTranscriptItem).first())
                                .add(docType)
                                .add(CborUtils.decode(deviceNamespaces).first())
                                .end()
                                .build()
                                .first()
                        )
                    )
                    .build()
                    .first()
            )
        )

        val detached = when (deviceAuthType) {
            DeviceAuthType.SIGNATURE -> {
                val sign1s = CoseSigner.encodeSign1(
                    deviceAuthenticationBytes,
                    jcaSigningAlgorithm.toBytes(),
                )
                // Logging is skipped when no logger is set; otherwise the structure is logged as
                // hex.
                LogHolder.logger?.notify(
                    "ISO18013-Security",
                    "DEBUG",
                    false,
                    "DeviceAuthentication CoseSign1=Lib:: " + CborUtils.toHexString(sign1s),
                    ""
                )
                // Yields r followed by s, 32 bytes each; for example, an r encoded as 02 21 00
                // plus 32 bytes has length byte 33, so the copy starts at offset 3 and drops the
                // sign byte.
                signDetached(sign1s)
            }
            else -> {
                val mac0 = CborUtils.getBytes(
                    CborBuilder()
                        .addArray()
                        .add("MAC0")
                        .add(jcaSigningAlgorithm.toBytes())
                        .add(ByteArray(0))
                        .add(deviceAuthenticationBytes)
                        .end()
                        .build()
                        .first()
                )
                LogHolder.logger?.notify(
                    "ISO18013-Security",
                    "DEBUG",
                    false,
                    "DeviceAuthentication coseMac0=Lib:: " + CborUtils.toHexString(mac0),
                    ""
                )
                signDetached(mac0)
            }
        }

        // The algorithm is looked up again from its value; the signature field holds only the raw
        // 64 bytes.
        return DeviceSigned.DeviceSignature(
            RequestPolicy.fromValue(jcaSigningAlgorithm.value),
            detached
        )
    }

}
