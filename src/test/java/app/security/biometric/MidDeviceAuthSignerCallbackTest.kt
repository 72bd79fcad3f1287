package app.security.biometric

import app.engagement.model.DeviceEngagementSession
import app.engagement.type.EngagementType
import app.security.iso18013.SessionTranscriptUtil
import app.security.iso18013.SigningUtils
import cbor.CborUtils
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/** The device signs DeviceAuthentication (ISO 18013-5) with ES256, handing back COSE's raw r || s of 32 bytes each. */
class MidDeviceAuthSignerCallbackTest {

    @Test
    fun aDeviceSignatureWithAShortROrSStillVerifies() = runBlocking {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val signature = Signature.getInstance("SHA256withECDSA").apply { initSign(pair.private) }
        val source = object : SignatureSource {
            override fun dispatch(op: Int, vararg args: Any?): Any? = null
            override suspend fun awaitSignature() = signature
        }
        val engagement = CborUtils.getBytes(CborBuilder().add("engagement").build().first())
        val readerKey = CborUtils.getBytes(CborBuilder().add("reader key").build().first())
        val namespaces = CborUtils.getBytes(CborBuilder().addMap().end().build().first())
        val callback = MidDeviceAuthSignerCallback(
            DeviceEngagementSession(engagementBytes = engagement, engagementType = EngagementType.QR, mdlEphKeyPair = null, rdrCOSEKeyBytes = readerKey),
            source
        )
        // the COSE Sig_structure over #6.24(bstr .cbor ["DeviceAuthentication", SessionTranscript, docType, DeviceNameSpaces])
        val deviceAuthentication = CborBuilder().addArray().add("DeviceAuthentication")
            .add(SessionTranscriptUtil.getSessionTranscript(readerKey, engagement, null, false))
            .add("org.iso.18013.5.1.mDL").add(CborUtils.decode(namespaces).first()).end().build().first()
        val signed = SigningUtils.encodeSign1(
            CborUtils.getBytes(ByteString(CborUtils.getBytes(deviceAuthentication)).apply { setTag(24) }),
            byteArrayOf(0xA1.toByte(), 0x01, 0x26)
        )

        // about one signature in 256 has an r or s below 2^247, which DER writes in 31 bytes or fewer
        do {
            val raw = callback.fetchDeviceAuth(namespaces, "org.iso.18013.5.1.mDL").signature!!
            val r = BigInteger(1, raw.copyOfRange(0, 32))
            val s = BigInteger(1, raw.copyOfRange(32, 64))
            val verifier = Signature.getInstance("SHA256withECDSA").apply { initVerify(pair.public); update(signed) }
            assertTrue(verifier.verify(DERSequence(arrayOf(ASN1Integer(r), ASN1Integer(s))).encoded))
        } while (r.bitLength() > 247 && s.bitLength() > 247)
    }
}
