package app.issuance2

import app.issuance.CompatJweCodec
import app.keys.EcKeyPair
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.crypto.ECDHDecrypter

/**
 * Opens the issuer's compact JWEs (ECDH-ES) with the private key of the device's key pair the
 * issuer encrypted them to.
 */
class JweCodec(private val keyPair: EcKeyPair) : CompatJweCodec {

    override fun decode(compatJwe: String): ByteArray {
        val jwe = JWEObject.parse(compatJwe)
        jwe.decrypt(ECDHDecrypter(keyPair.storedPrivateKey))
        return jwe.payload.toBytes()
    }
}
