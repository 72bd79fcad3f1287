package sdk.internal

import app.credential2.Credential
import app.keys.AndroidKeyPair
import app.keys.KeyManager
import authentication.Authenticator
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationErrorException
import com.dramevik.mobileid.sdk.integrations.gluu.legacy.v2.exception.U2FException
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import com.dramevik.mobileid.sdk.notifications.NotificationsException
import credential.Notification2
import app.u2f.di.U2fApiGateway
import app.loader.OA
import app.loader.TJ
import authentication.biometric.BiometricKeyAuthentication as UserVerification

class AuthFlow(
    val store: KeyManager,
    val authenticator: Authenticator,
    val sessionFactory: U2fApiGateway
) : IxsaLorHandler {
    val log by NotificationsLoggerProvider.createLoginLogger()

    suspend fun submitChallenge(
        notification: Notification2,
        credential: Credential,
        keyHandle: AndroidKeyPair,
        challenge: String
    ) {
        log
        authenticator.authenticate(credential, keyHandle, challenge, notification).collect { }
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
            val challenge = notification.challenge()
                ?: throw RuntimeException(TJ.kF("", (OA.JF() xor 0x27b7).toShort()))
            val session = sessionFactory.openSession()
            val authentication = session.authenticate(
                challenge,
                credential.id,
                credential.keyInfo().key(),
                verification
            )
            submitChallenge(notification, credential, store.loadKeyPair(), challenge)
            authentication.complete()
        }.getOrElse { throwable ->
            when (throwable) {
                is U2FException -> {
                    log
                    throwable.message
                    throw LoginAuthenticationFailureException(throwable.localErrorCode, throwable)
                }
                is BiometricVerificationErrorException -> {
                    log
                    throwable.message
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
