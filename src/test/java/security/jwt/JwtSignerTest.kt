package security.jwt

import com.nimbusds.jose.crypto.ECDSAVerifier
import com.nimbusds.jwt.SignedJWT
import crypto.ExtendedKeyHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.UUID

class JwtSignerTest {
    @Test
    fun tokenIsSignedWithTheDeviceKeyAndExpiresInAnHour() {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val holder = object : ExtendedKeyHolder {
            override val publicKey = pair.public as ECPublicKey
            override val privateKey: PrivateKey = pair.private
            override val isValid = true
            override val id = "device-key"
        }
        val deviceId = UUID.randomUUID()

        val jwt = SignedJWT.parse(JwtSigner.createToken(deviceId, "user-1", holder))

        assertTrue(jwt.verify(ECDSAVerifier(holder.publicKey)))
        val claims = jwt.jwtClaimsSet
        assertEquals("user-1", claims.getStringClaim("userId"))
        assertEquals(deviceId.toString(), claims.getStringClaim("deviceId"))
        assertEquals(3_600_000L, claims.expirationTime.time - claims.issueTime.time)
    }
}
