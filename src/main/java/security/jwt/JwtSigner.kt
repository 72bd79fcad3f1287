/*
 * Produces a compact ES256-signed JWT that carries a user id and a device id and is valid for one
 * hour from creation.
 */
package security.jwt

import com.nimbusds.jose.JOSEObjectType
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import crypto.ExtendedKeyHolder
import java.util.Date
import java.util.UUID

object JwtSigner {

    /*
     * Creates a JWT with the specified parameters and signs it with the given key pair
     */
    fun createToken(deviceId: UUID, userId: String, signingKeyPair: ExtendedKeyHolder): String {
        val jwsHeader: JWSHeader = JWSHeader
            .Builder(JWSAlgorithm.ES256)
            .type(JOSEObjectType.JWT)
            .build()

        val now = Date()
        // 1000 ms × 60 × 60 = 3,600,000 ms, so a token issued at 12:00:00 expires at 13:00:00.
        val expiry = Date(now.time + (1000L * 60L * 60L)) // one hour later

        // Issue time and not-before time are the same instant, so the token is usable immediately.
        val claimsSet: JWTClaimsSet = JWTClaimsSet
            .Builder()
            .issueTime(now)
            .notBeforeTime(now)
            .expirationTime(expiry)
            .claim("userId", userId)
            .claim("deviceId", deviceId.toString())
            .build()

        val jwt = SignedJWT(jwsHeader, claimsSet)
        // Only the pair's private key is used, with the P-256 curve that matches the ES256
        // algorithm in the header.
        jwt.sign(ECDSASigner(signingKeyPair.privateKey, Curve.P_256))

        // serialize returns the compact header.payload.signature form and is called only after
        // sign has succeeded.
        return jwt.serialize()
    }
}
