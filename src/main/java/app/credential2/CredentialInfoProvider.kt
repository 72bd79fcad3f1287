package app.credential2

import app.keys.AndroidKeyPair
import app.keys.EcKeyPair

/**
 * An interface that fetches information about a credential.
 */
interface CredentialInfoProvider {
    /**
     * The credential's issuer.
     */
    val issuerInfo: AndroidKeyPair

    /**
     * The credential's main use.
     */
    val documentInfo: EcKeyPair
}
