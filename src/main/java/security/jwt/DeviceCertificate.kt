/*
 * Wraps an X.509 certificate, exposing its expiry as a local date and verifying its signature
 * against a public key. The secondary constructors turn Base64 text into bytes and parse them
 * through a CertificateFactory.
 */
package security.jwt

import app.result.EncodedBytes
import java.io.ByteArrayInputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PublicKey
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.LocalDate
import java.time.ZoneId

class DeviceCertificate(val certificate: X509Certificate)
{
    /**
     * notAfter is converted in the device's default time zone, so near midnight the date can
     * differ by a day between zones.
     */
    val expiryDate: LocalDate = certificate.notAfter.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Parse failures surface as CertificateException, and a non-X.509 result fails the cast with
     * ClassCastException.
     */
    @Throws(CertificateException::class)
    constructor(base64: EncodedBytes.Base64Encoded) : this(
        CertificateFactory.getInstance("").generateCertificate(
            ByteArrayInputStream(base64.toPlainBytes().bytes)
        ) as X509Certificate
    )

    @Throws(CertificateException::class)
    constructor(base64Encoded: String) : this(EncodedBytes.Base64Encoded(base64Encoded))

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        SignatureException::class,
        CertificateException::class
    )
    /**
     * Failure is reported by exception; a normal return means the signature verified with the
     * given key.
     */
    fun verify(key: PublicKey) {
        certificate.verify(key)
    }

    companion object
}
