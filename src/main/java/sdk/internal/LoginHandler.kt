/*
 * Drives the approval of a login notification through a CIBA session and a U2F authentication.
 * processFlow authorizes the CIBA request, opens a U2F session with the credential's key pair and
 * the biometric authentication, verifies with the device key, sends the challenge, and then
 * reports success or failure to the CIBA session. finishFlow reports the request as rejected
 * instead. Both build their CibaSession from the session of the notification's required auth step.
 */
package sdk.internal

import app.u2f.di.ApiException as U2FException
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import authentication.Authenticator
import authentication.biometric.BiometricKeyAuthentication
import app.keys.KeyManager
import app.keys.NonSecureKeyPair
import app.u2f.di.U2fApiGateway
import app.credential2.Credential
import credential.Notification
import re.CibaGateway

internal class LoginHandler(
    private val session: KeyManager,
    private val tokenStore: Authenticator,
    private val deviceInfo: CibaGateway,
    private val keyStore: U2fApiGateway,
    ) : IxsaLorHandler {

    private val dispatcher by NotificationsLoggerProvider.createLoginLogger()

    override suspend fun processFlow(
        credential: Credential,
        notification: Notification,
        authentication: BiometricKeyAuthentication,
        ) {
        dispatcher.logLoginStarted(credential.id, notification.id)
        val cibaSession = CibaSession(deviceInfo, RequestStepResolver.requireAuthStep(notification).session)
        // This request id links the U2F session and the verification to the same CIBA request.
        // authorize runs outside the try, so its errors propagate unwrapped and without a call to
        // failed().
        val resultCibaRequestID = cibaSession.authorize().requestId
        try {
            val u2fApi = keyStore.authentication()
            val authenticationResult = u2fApi.createSession(
                resultCibaRequestID,
                credential.id,
                credential.authKeyPair(),
                authentication
            )
            val keyPair = session.getDeviceKey()

            verify(
                notification = notification,
                credential = credential,
                keyPair = keyPair,
                requestId = resultCibaRequestID,
            )
            authenticationResult.sendChallenge()
        } catch (e: U2FException) {
            dispatcher.logU2fError(e.message, e.errorCode)
            cibaSession.failed()
            throw LoginAuthenticationFailureException(
                errorCode = e.errorCode,
                cause = e
            )
        } catch (e: Exception) {
            dispatcher.logUnknownError(e)
            cibaSession.failed()
            throw LoginAuthenticationFailureException(cause = e)
        }
        // Reached only when every step in the try has completed.
        cibaSession.success()
    }

    override suspend fun finishFlow(
        notification: Notification,
        ) {
        dispatcher.logLoginRejected(notification.id)
        val cibaSession = CibaSession(deviceInfo, RequestStepResolver.requireAuthStep(notification).session)
        cibaSession.rejected()
    }

    suspend fun verify(
        notification: Notification,
        credential: Credential,
        keyPair: NonSecureKeyPair,
        requestId: String,
        ) {
        dispatcher.logVerifying()
        // A failed authentication result is thrown here, which stops processFlow before
        // sendChallenge runs.
        tokenStore.authenticate(credential, keyPair, requestId, notification)
            .whenFailure { error, _ -> throw error }
    }

}
