package app.security.iso18013

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.cert.X509Certificate
import java.util.Date
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class CertificateUtilsTest {

    private fun readerCertificate(subject: String): ByteArray {
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val name = X500Name(subject)
        val now = System.currentTimeMillis()
        return JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(now - 60_000), Date(now + 3_600_000), name, keys.public)
            .build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private))
            .encoded
    }

    @Test
    fun readerCertificateIsParsedAndItsSubjectDescribesTheReader() {
        val certificate = CertificateUtils.parseCertificate(
            readerCertificate("C=US, ST=Ohio, L=Columbus, O=DMV, OU=Readers, CN=Reader 1")
        ) as X509Certificate

        val info = CertificateUtils.subjectInfo(certificate)!!
        assertEquals("Reader 1", info.commonName)
        assertEquals("Ohio", info.stateOrProvinceName)
        assertEquals("Columbus", info.locality)
        assertEquals("DMV", info.organizationName)
        assertEquals("Readers", info.organizationUnitName)
        assertEquals("US", info.countryName)
        assertNull(info.warning)
    }

    @Test
    fun subjectWithoutStateIsReportedAndUnreadableBytesGiveNoCertificate() {
        val certificate = CertificateUtils.parseCertificate(readerCertificate("C=US, O=DMV, CN=Reader 2"))
        assertNotNull(CertificateUtils.subjectInfo(certificate)!!.warning)
        assertNull(CertificateUtils.parseCertificate(byteArrayOf(1, 2, 3)))
    }
}
