/*
 * Supplies authorization for network calls: each authorize call signs a fresh token with JwtSigner
 * from the fixed device id, user id and key pair.
 */
package migration

import crypto.ExtendedKeyHolder
import java.util.UUID
import security.jwt.JwtSigner
import network.Authorization
import network.Authorizer

class AuthorizationProvider(
    private val deviceId: UUID,
    private val userId: String,
    private val signingKeyPair: ExtendedKeyHolder
)
    : Authorizer {

    override suspend fun authorize(): Authorization =
        Authorization.Token(JwtSigner.createToken(
            deviceId,
            userId,
            signingKeyPair))

    fun clear() {
    }

}
