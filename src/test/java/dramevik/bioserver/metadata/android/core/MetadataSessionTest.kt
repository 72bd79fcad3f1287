package dramevik.bioserver.metadata.android.core

import app.crypto2.DecryptionException
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Date
import javax.crypto.Cipher

class MetadataSessionTest {

    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val certificate = X500Name("CN=metadata").let { name ->
        JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(0), Date(4_102_444_800_000), name, keyPair.public)
            .build(JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private)).encoded
    }

    @Test
    fun theMasterSecretGoesOutUnderTheCertificateKeyAndTheDataComesBackOnlyUntouched() {
        val session = MetadataSession("session metadata".toByteArray(), listOf(certificate))

        val masterSecret = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")
            .apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
            .doFinal(session.generateKey())
        assertEquals(48, masterSecret.size)

        val data = "face capture metadata".toByteArray()
        val encrypted = session.encrypt(data, "HmacSHA256")
        assertTrue(!encrypted.copyOfRange(16, encrypted.size).contentEquals(data))
        assertArrayEquals(data, session.decrypt(encrypted))

        encrypted[20] = (encrypted[20] + 1).toByte()
        val error = runCatching { session.decrypt(encrypted) }.exceptionOrNull()
        assertTrue(error is DecryptionException)
    }

    @Test
    fun anEmptyCertificateListOrEmptyDataIsRefused() {
        assertTrue(runCatching { MetadataSession("m".toByteArray(), emptyList()) }.exceptionOrNull() is DecryptionException)
        val session = MetadataSession("m".toByteArray(), listOf(certificate))
        session.generateKey()
        assertTrue(runCatching { session.decrypt(ByteArray(0)) }.exceptionOrNull() is DecryptionException)
    }
}
