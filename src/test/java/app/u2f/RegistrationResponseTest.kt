package app.u2f

import app.result.decodeBase32
import app.u2f.di.ApiException
import crypto.EncodedValue
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class RegistrationResponseTest {

    private val certificate: X509Certificate = run {
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val name = X500Name("CN=u2f")
        val now = System.currentTimeMillis()
        val holder = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(now - 60_000), Date(now + 3_600_000), name, keys.public)
            .build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private))
        JcaX509CertificateConverter().getCertificate(holder)
    }
    private val clientData = RegistrationClientData("challenge", "https://facet")
    private val device = DeviceInfo(UUID.randomUUID(), "android", "phone", "Android", "15", DeviceInfo.AppInfo("app", "1.0", "bundle"))

    @Test
    fun registrationBlobIsReservedByteRegistrationKeyHandleCertificateAndSignature() {
        val registration = byteArrayOf(4, 1, 2, 3)
        val signature = byteArrayOf(9, 8, 7)
        val response = RegistrationResponse(RegistrationData(registration, EncodedValue("handle"), certificate, signature), clientData, device)

        val expected = byteArrayOf(5) + registration + byteArrayOf(6) + "handle".toByteArray() + certificate.encoded + signature
        assertArrayEquals(expected, response.registrationData.decodeBase32())
        assertTrue(String(response.clientData.decodeBase32()).contains("\"challenge\""))
        assertTrue(String(response.deviceData.decodeBase32()).contains("\"bundle\""))
    }

    @Test
    fun keyHandleLongerThan255BytesIsRefused() {
        try {
            RegistrationResponse(RegistrationData(byteArrayOf(4), EncodedValue("k".repeat(256)), certificate, byteArrayOf(1)), clientData, device)
            fail()
        } catch (e: ApiException) {
            assertEquals(60369, e.errorCode)
        }
    }
}
