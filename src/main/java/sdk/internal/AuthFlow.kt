/*
 * Approves a login request that arrives as a push notification. processFlow takes the session
 * challenge from a claims-type request, opens an authentication session through the gateway, and
 * has the authenticator answer that challenge with the device key before the session sends its
 * challenge. Each Exception raised along the way is rethrown as a
 * LoginAuthenticationFailureException, carrying the source error code where one exists. finishFlow
 * does nothing.
 */
package sdk.internal

import app.credential2.Credential
import app.keys.NonSecureKeyPair
import app.keys.KeyManager
import authentication.Authenticator
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationErrorException
import app.u2f.di.ApiException as U2FException
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import com.dramevik.mobileid.sdk.notifications.NotificationsException
import credential.Notification2
import credential.RequestData
import app.u2f.di.U2fApiGateway
import app.loader.OA
import app.loader.TJ
import authentication.biometric.BiometricKeyAuthentication as UserVerification

internal class AuthFlow(
    val store: KeyManager,
    val authenticator: Authenticator,
    val sessionFactory: U2fApiGateway
) : IxsaLorHandler {
    val log by NotificationsLoggerProvider.createLoginLogger()

    suspend fun submitChallenge(
        notification: Notification2,
        credential: Credential,
        keyHandle: NonSecureKeyPair,
        challenge: String
    ) {
        log
        // whenFailure rethrows the error unchanged, so a failed authenticate stops processFlow
        // before sendChallenge and reaches its getOrElse mapping.
        authenticator.authenticate(credential, keyHandle, challenge, notification).whenFailure { error, _ -> throw error }
    }

    override suspend fun processFlow(
        credential: Credential,
        notification: Notification2,
        verification: UserVerification
    ) {
        runCatching {
            log
            credential.id
            notification.id
            // Only a Claims request carries the session string used as the challenge. Any other
            // request type, or a null session, ends the flow here with a RuntimeException, which
            // the Exception branch wraps without a code.
            val challenge = (notification.requestData as? RequestData.Claims)?.session
                ?: throw RuntimeException(TJ.kF("", (OA.JF() xor 0x27b7).toShort()))
            val session = sessionFactory.authentication()
            val authentication = session.createSession(
                challenge,
                credential.id,
                credential.authKeyPair(),
                verification
            )
            // The session is created before the challenge is submitted, and sendChallenge runs
            // only after submitChallenge returns normally.
            submitChallenge(notification, credential, store.getDeviceKey(), challenge)
            authentication.sendChallenge()
        }.getOrElse { throwable ->
            when (throwable) {
                is U2FException -> {
                    log
                    throwable.message
                    throw LoginAuthenticationFailureException(throwable.errorCode, throwable)
                }
                is BiometricVerificationErrorException -> {
                    log
                    throwable.message
                    // Biometric failures bring no code of their own, so the fixed code 72016 is
                    // used.
                    throw LoginAuthenticationFailureException(72016, throwable)
                }
                is NotificationsException -> {
                    log
                    throwable.message
                    throw LoginAuthenticationFailureException(throwable.errorCode, throwable)
                }
                is Exception -> {
                    log
                    throwable.message
                    // No error code is passed here, only the cause.
                    throw LoginAuthenticationFailureException(cause = throwable)
                }
                // errors other than exceptions pass through unwrapped
                else -> throw throwable
            }
        }
    }

    override suspend fun finishFlow(notification: Notification2) {
    }
}
