/*
 * Handles a pending request notification, which the user can decline, accept or view. Each action
 * reads the notification's current step through requireStep. It sends the flow through
 * requestSender and then updates the status. Declining gives DENIED, or READ on failure. Accepting
 * gives an approval, or READ on failure.
 */
package sdk.internal

import androidx.fragment.app.FragmentActivity
import app.auth3.PendingRequestsResult
import app.auth3.PendingRequestsResult.NotificationContent
import app.auth3.AuthRequestMapper
import app.wallet.Credential
import app.wallet.CredentialType
import app.filter.RequestRepository
import app.domain.AuthKeyStatus
import authentication.biometric.BiometricKeyAuthentication
import com.dramevik.mobileid.sdk.notifications.NotificationActionNotAllowedException
import com.dramevik.mobileid.sdk.notifications.NotificationAuthKeyExpiredException
import credential.Notification2
import credential.Notification.DocumentStatus
import credential.RequestData
import mdoc.pin.IxsaLorEventHandler
import sdk.internal.RequestStepResolver.requireStep

class RequestNotification(
    repository: RequestRepository,
    notification: Notification2,
    private val handler: NotificationDispatcher,
    private val requestSender: IxsaLorHandler
) : SimpleNotification(repository, notification), PendingRequestsResult.PendingRequest {

    private val logger by NotificationsLoggerProvider.createLoginLogger()

    /**
     * The status becomes DENIED only if finishFlow succeeds. Any failure sets READ instead, and
     * the error is not rethrown, so the caller gets no exception.
     */
    override suspend fun decline() {
        runCatching {
            requestSender.finishFlow(notification)
        }.onSuccess {
            changeStatus(DocumentStatus.DENIED)
        }.onFailure {
            changeStatus(DocumentStatus.READ)
        }
    }

    /**
     * toSet merges pairs that are equal under CredentialType's equals.
     */
    override suspend fun loadAttributes(): Set<CredentialType> {
        return requireStep(notification).credentialTypes.map {
            CredentialType(jurisdictionId = it.jurisdictionId, documentType = it.documentType)
        }.toSet()
    }

    override suspend fun accept(
        activity: FragmentActivity,
        pinViewFragment: IxsaLorEventHandler,
        credential: Credential
    ) {
        // Cancelled credentials are rejected before the dispatcher hears of anything.
        if (credential.status() == Credential.CredentialState.CANCELLED) {
            throw NotificationActionNotAllowedException()
        }
        handler.notify(activity, pinViewFragment, credential, notification)
        // This cast assumes the credential is an OfficialCredentialAdapter. Any other type throws
        // ClassCastException.
        val officialCredentialAdapter = credential as OfficialCredentialAdapter
        val documentType = officialCredentialAdapter.service.type
        // This check runs after handler.notify, so the dispatcher has already been notified even
        // when the expired key makes this call throw.
        if (documentType.loadKeyPair() == AuthKeyStatus.EXPIRED) {
            throw NotificationAuthKeyExpiredException()
        }
        // Unlike decline, a failure here sets READ and is then rethrown by getOrThrow. On success,
        // the request is approved with the service id and its document type.
        runCatching {
            requestSender.processFlow(
                officialCredentialAdapter.service, notification,
                BiometricKeyAuthentication(activity)
            )
        }.onSuccess {
            approve(
                officialCredentialAdapter.service.id,
                officialCredentialAdapter.service.getAuthInfo().documentType
            )
        }.onFailure {
            changeStatus(DocumentStatus.READ)
        }.getOrThrow()
    }

    override fun getContent(): NotificationContent {
        val names = requireStep(notification).fieldNames.toList()
        // Ciba request data counts as an in-person verification.
        val isInPersonVerification = notification.requestData is RequestData.Ciba
        val authRequest = AuthRequestMapper.map(requireStep(notification))
        return NotificationContent.Request(names, isInPersonVerification, authRequest)
    }
}
