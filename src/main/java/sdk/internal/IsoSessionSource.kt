/*
 * Bridges a Credential to SecureKeyProvider for the session layer. Key details come from the
 * credential's info object, and the payload and validity come from its SIMPLE data group.
 */
package sdk.internal

import app.wallet.DataGroup as ContentFormat
import app.wallet.Credential
import mdoc.session.SecureKeyProvider
import mdoc.session.SessionManager

/**
 * Adapter exposing credential to SecureKeyProvider per interface.
 */
class IsoSessionSource(val provider: Credential) : SecureKeyProvider {

    override suspend fun getKeyInfo(): SecureKeyProvider.KeyInfo {
        val keys = provider.info
        val hw = keys.isHardwareBacked()
        val kp = keys.getKeyPair()
        val expired = keys.verifyKeys()
        // isBiometricProtected takes the hardware-backed flag. isKeyExpired is true only when
        // verifyKeys reports true.
        return SecureKeyProvider.KeyInfo(
            isBiometricProtected = hw,
            keyPair = kp,
            isKeyExpired = expired == true
        )
    }

    override suspend fun getPayload(): SessionManager.Payload {
        val cached = provider.dataGroup(ContentFormat.SIMPLE).content
        return SessionManager.Payload(data = cached)
    }

    /**
     * The key counts as valid when the credential supports SIMPLE, which is the same format
     * getPayload reads.
     */
    override suspend fun isKeyValid(): Boolean {
        return provider.supports(ContentFormat.SIMPLE)
    }

}
