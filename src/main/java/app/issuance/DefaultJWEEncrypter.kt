package app.issuance

import com.nimbusds.jose.JWECryptoParts
import com.nimbusds.jose.JWEEncrypter
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.impl.ECDHCryptoProvider
import com.nimbusds.jose.jwk.Curve
import java.security.interfaces.ECPublicKey
import javax.crypto.SecretKey

/**
 * An ECDH JWE encrypter whose shared secret (Z) was agreed beforehand between the device's
 * encryption key and the recipient's public key: the content key is derived from it (Concat KDF)
 * as for ECDH-ES, with no ephemeral key.
 */
class DefaultJWEEncrypter(
    recipientPublicKey: ECPublicKey,
    private val sharedSecret: SecretKey,
) : ECDHCryptoProvider(Curve.forECParameterSpec(recipientPublicKey.params), null), JWEEncrypter {

    override fun supportedEllipticCurves(): Set<Curve> = setOf(Curve.P_256, Curve.P_384, Curve.P_521)

    override fun encrypt(header: JWEHeader, clearText: ByteArray, aad: ByteArray): JWECryptoParts =
        encryptWithZ(header, sharedSecret, clearText, aad)
}
