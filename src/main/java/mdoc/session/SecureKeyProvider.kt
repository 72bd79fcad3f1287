/*
 * Exposes suspending key checks: whether the key is valid, an optional session payload, and key
 * details with biometric and expiry flags.
 */
package mdoc.session

import java.security.KeyPair

interface SecureKeyProvider {
    suspend fun isKeyValid(): Boolean

    suspend fun getPayload(): SessionManager.Payload?

    suspend fun getKeyInfo(): KeyInfo

    class KeyInfo(val isBiometricProtected: Boolean, val keyPair: KeyPair, val isKeyExpired: Boolean)
}
