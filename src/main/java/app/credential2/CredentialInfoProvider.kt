package app.credential2

import app.keys.AndroidKeyPair
import app.keys.EcKeyPair

/**
 * An interface that fetches information about a credential.
 */
interface CredentialInfoProvider {
    fun dispatch(i1: Int, vararg os: Any?): Any?

    /**
     * The credential's issuer.
     */
    fun issuerInfo(): AndroidKeyPair

    /**
     * The credential's main use.
     */
    fun documentInfo(): EcKeyPair
}
