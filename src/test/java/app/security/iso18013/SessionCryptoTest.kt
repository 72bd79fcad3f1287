package app.security.iso18013

import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.InvalidCipherTextException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/** An ISO 18013-5 session: its messages are AES-GCM sealed, and the device signs with ECDSA in COSE's raw r || s form. */
class SessionCryptoTest {

    private val key = ByteArray(32) { it.toByte() }
    private val iv = ByteArray(12) { (it + 100).toByte() }

    @Test
    fun aSealedMessageOpensWithTheSameKeyAndATamperedOneIsRefused() {
        val message = "mdoc session data".toByteArray()
        val sealed = EncryptionUtil.encrypt(message, key, iv, 128)!!
        assertEquals(message.size + 16, sealed.size)
        assertArrayEquals(message, DecryptionUtil.decrypt(sealed, key, iv, 128))

        sealed[0] = (sealed[0].toInt() xor 1).toByte()
        try {
            DecryptionUtil.decrypt(sealed, key, iv, 128)
            throw AssertionError("a tampered message was opened")
        } catch (expected: InvalidCipherTextException) {
        }
        assertNull(EncryptionUtil.encrypt(null, key, iv, 128))
    }

    @Test
    fun anEs256SignatureIsRawRAndSOfThirtyTwoBytesEach() {
        val pair = KeyPairGenerator.getInstance("EC")
            .apply { initialize(ECGenParameterSpec("secp256r1")) }
            .generateKeyPair()
        // the COSE protected header {1: -7} names ES256
        val es256Header = byteArrayOf(0xA1.toByte(), 0x01, 0x26)
        val data = SigningUtils.encodeSign1("payload".toByteArray(), es256Header)

        val raw = SigningUtils.sign(data, es256Header, pair.private)!!
        assertEquals(64, raw.size)

        val der = DERSequence(arrayOf(
            ASN1Integer(BigInteger(1, raw.copyOfRange(0, 32))),
            ASN1Integer(BigInteger(1, raw.copyOfRange(32, 64))),
        )).encoded
        val verifier = Signature.getInstance("SHA256withECDSA").apply { initVerify(pair.public); update(data) }
        assertTrue(verifier.verify(der))
        assertNull(SigningUtils.sign(data, es256Header, null))
    }
}
