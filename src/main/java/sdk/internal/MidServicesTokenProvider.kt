/*
 * Builds request authorization by signing a fresh JWT from the device id, the wallet's user id and
 * the device key on each call.
 */
package sdk.internal

import network.Authorization
import auth.TokenProvider
import app.credential2.CredentialWallet
import app.credential2.requireUserId
import device.DeviceInfoProvider
import security.jwt.JwtSigner
import app.keys.KeyManager

internal class MidServicesTokenProvider(
    val sessionSource: CredentialWallet,
    val clientInfo: DeviceInfoProvider,
    val deviceKeyStore: KeyManager
): TokenProvider {

    override suspend fun getAuthorization(): Authorization {
        // Nothing is cached: every call fetches all three inputs again, so the next token reflects
        // a changed user or device key.
        val token = JwtSigner.createToken(
            clientInfo.id(),
            sessionSource.requireUserId(),
            deviceKeyStore.getDeviceKey()
        )

        return Authorization.Token(token)
    }

    fun clear() {
        TODO("Not yet implemented")
    }
}
