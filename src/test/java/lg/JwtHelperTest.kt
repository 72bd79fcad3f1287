package lg

import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.crypto.ECDSAVerifier
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/** The migration signs each stored token anew with the device key and keeps its header and content. */
class JwtHelperTest {

    private fun p256() = KeyPairGenerator.getInstance("EC")
        .apply { initialize(ECGenParameterSpec("secp256r1")) }
        .generateKeyPair()

    @Test
    fun aStoredTokenIsSignedAgainWithTheDeviceKey() {
        val device = p256()
        val stored = SignedJWT(JWSHeader(JWSAlgorithm.ES256), JWTClaimsSet.Builder().claim("given_name", "Ann").build())
            .apply { sign(ECDSASigner(p256().private as ECPrivateKey)) }
            .serialize()

        val resigned = SignedJWT.parse(String(parseSignedJwt(stored, device).content))

        assertTrue(resigned.verify(ECDSAVerifier(device.public as ECPublicKey)))
        assertEquals(stored.substringBeforeLast('.'), resigned.serialize().substringBeforeLast('.'))
    }
}
