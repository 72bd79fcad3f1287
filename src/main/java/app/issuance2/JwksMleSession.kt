package app.issuance2

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.ECDHDecrypter
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECKey
import issuance.update.PayloadCipher
import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * Message-level encryption of one exchange with the issuing authority: each request is a compact
 * JWE (ECDH-ES, A256GCM) to the authority's key named [kid] in its JWKS, carrying this session's
 * public key in its header; the answer is a JWE to that key, opened with the session's private
 * key. Without an authority key nothing can be encrypted (null).
 */
class JwksMleSession(
    private val recipientKey: ECPublicKey?,
    private val kid: String?,
) : PayloadCipher {

    private val sessionKeys = KeyPairGenerator.getInstance("EC").run {
        initialize(ECGenParameterSpec("secp256r1"))
        generateKeyPair()
    }

    override suspend fun encrypt(payload: String): String? {
        val key = recipientKey ?: return null
        val sessionJwk = ECKey.Builder(Curve.P_256, sessionKeys.public as ECPublicKey).build()
        val header = JWEHeader.Builder(JWEAlgorithm.ECDH_ES, EncryptionMethod.A256GCM)
            .keyID(kid)
            .jwk(sessionJwk)
            .build()
        val jwe = JWEObject(header, Payload(payload))
        jwe.encrypt(ECDHEncrypter(key))
        return jwe.serialize()
    }

    override suspend fun decrypt(jweCompat: String): ByteArray? {
        val jwe = JWEObject.parse(jweCompat)
        jwe.decrypt(ECDHDecrypter(sessionKeys.private as ECPrivateKey))
        return jwe.payload.toBytes()
    }
}
