package sdk.internal

import app.credential2.Credential
import authentication.biometric.BiometricKeyAuthentication
import credential.Notification2

/**
 * processFlow may return null when no authentication results; finishFlow receives only the user
 * decision.
 */
interface IxsaLorHandler {

    /**
     * Processes the PIN flow for the given credential and user decision and
     * returns the resulting [BiometricKeyAuthentication], if any.
     */
    suspend fun processFlow(
        credential: Credential,
        userDecision: Notification2,
        biometricKeyAuthentication: BiometricKeyAuthentication,
    )

    /**
     * Finishes the PIN flow for the given user decision.
     */
    suspend fun finishFlow(userDecision: Notification2)
}
