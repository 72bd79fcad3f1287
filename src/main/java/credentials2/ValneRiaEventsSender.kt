package credentials2

import app.credential2.Credential
import app.issuance.EnrollmentPayload
import kotlinx.coroutines.sync.withLock
import systemevents.CredentialReference
import systemevents.EnvironmentProvider
import systemevents.EventRetryTrigger
import systemevents.SystemEvent

/**
 * Reports the end of a credential's auth key rotation (PostRotationUseCase) as system events:
 * the new key's U2F registration when its token was issued, the key alone when it was not.
 * The credential is named by its MID uid and credential id, as WalletCleaner names it.
 */
class ValneRiaEventsSender(
    private val eventRetryTrigger: EventRetryTrigger,
    private val sessionState: EnvironmentProvider,
) {

    /** Sends the U2F registration of the new key with its [registrationToken]; true once it went out. */
    suspend fun onSuccess(credential: Credential, payload: EnrollmentPayload, registrationToken: String): Boolean {
        val event = SystemEvent.U2fRegisteredEvent(
            sessionState.getEnvironment(),
            referenceOf(credential),
            payload.keyHandle,
            payload.attestationCertificate,
            registrationToken,
        )
        return eventRetryTrigger.sendMutex.withLock { EventRetryTrigger.trySendEvent(eventRetryTrigger, listOf(event)) }
    }

    /** The U2F registration failed: the new key is reported without it, sent in the background. */
    suspend fun onFailure(credential: Credential, payload: EnrollmentPayload) {
        val event = SystemEvent.KeyRegisteredEvent(
            sessionState.getEnvironment(),
            referenceOf(credential),
            payload.keyHandle,
        )
        eventRetryTrigger.sendInBackground(listOf(event))
    }

    private suspend fun referenceOf(credential: Credential): CredentialReference {
        // The MID uid is the credential's id; the credential id is its signed tree's document id.
        return CredentialReference(credential.id, credential.getIssuer().signedTree.getDocumentId())
    }
}
