/*
 * A contract for a suspending authentication step that takes a BiometricAuthenticator.
 */
package signature

import authentication.biometric.BiometricAuthenticator

interface SignatureAuthenticator {

    suspend fun authenticate(

        signatureAuthentication: BiometricAuthenticator
    ): Unit
}
