/*
 * Wraps a pending request so that accepting or declining it also reports analytics events, while
 * every other member forwards straight to the wrapped request. accept and decline each read the
 * user id once and send a start event. They then run the wrapped action inside runCatching and
 * send an outcome event with the same id. Finally they rethrow any failure, so callers still see
 * the wrapped request's exception.
 */
package sdk.internal

import analytics.AnalyticsEvents.AnalyticsEventBuilder
import androidx.fragment.app.FragmentActivity
import app.auth3.AuthMethodTypes
import app.auth3.PendingRequestsResult
import app.credential2.CredentialWallet
import app.wallet.Credential
import app.wallet.CredentialType
import mdoc.pin.IxsaLorEventHandler
import java.util.Date

internal class RequestAnalyticsDecorator(
    delegate: RequestNotification,
    private val userIdProvider: CredentialWallet,
    private val analytics: ClientHolder
) : PendingRequestsResult.PendingRequest, PendingRequestsResult.InboxNotification {

    /**
     * Holds the constructor's RequestNotification under the PendingRequest type; the init block at
     * the end of the class assigns it, and every forwarding method reads it.
     */
    private val delegate: PendingRequestsResult.PendingRequest

    override fun getSubtitle(): String? {
        return delegate.getSubtitle()
    }

    override fun getCreatedDate(): Date {
        return delegate.getCreatedDate()
    }

    override suspend fun delete() {
        return delegate.delete()
    }

    override suspend fun decline() {
        // Read once so that the start event and the outcome event carry the same user id.
        val userID = userIdProvider.getUserId()

        // Sent before the delegate runs, so the decline is recorded even if the delegate then
        // throws.
        AnalyticsEventBuilder(analytics.client, "Request Declined")
            .withUserId(userID)
            .withMetadata()
            .send()

        // runCatching captures any Throwable from the delegate, coroutine cancellation included.
        // Exactly one branch below sends an outcome event, and then getOrThrow either returns or
        // rethrows the captured exception unchanged.
        runCatching {
            delegate.decline()
        }.onSuccess {
            AnalyticsEventBuilder(analytics.client, "Request Succeeded")
                .withUserId(userID)
                .withResult(false)
                .withMetadata()
                .send()
        }.onFailure { e ->
            AnalyticsEventBuilder(analytics.client, "Request Succeeded")
                .withUserId(userID)
                .withResult(false)
                .withError(null, e.localizedMessage)
                .withMetadata()
                .send()
        }.getOrThrow()
    }

    override fun getPriority(): Int {
        return delegate.getPriority()
    }

    override suspend fun markAsRead() {
        return delegate.markAsRead()
    }

    override suspend fun loadAttributes(): Set<*> {
        return delegate.loadAttributes()
    }

    override fun getBody(): String? {
        return delegate.getBody()
    }

    override fun getDocumentType(): String? {
        return delegate.getDocumentType()
    }

    override fun getExpirationDate(): Date? {
        return delegate.getExpirationDate()
    }

    override fun getId(): String {
        return delegate.getId()
    }

    override fun getStatus(): PendingRequestsResult.NotificationStatus {
        return delegate.getStatus()
    }

    override fun getTitle(): String? {
        return delegate.getTitle()
    }

    override fun getType(): PendingRequestsResult.NotificationType {
        return delegate.getType()
    }

    override fun getUpdatedDate(): Date? {
        return delegate.getUpdatedDate()
    }

    override fun getAttachments(): Array<AuthMethodTypes.AuthMethod> {
        return delegate.getAttachments()
    }

    /**
     * Mirrors decline, but the start event is named Request Accepted and both outcome branches
     * pass withResult(true).
     */
    override suspend fun accept(
        activity: FragmentActivity,
        pinViewFragment: IxsaLorEventHandler,
        credential: Credential
    ) {
        val userID = userIdProvider.getUserId()

        AnalyticsEventBuilder(analytics.client, "Request Accepted")
            .withUserId(userID)
            .withMetadata()
            .send()

        runCatching {
            delegate.accept(activity, pinViewFragment, credential)
        }.onSuccess {
            AnalyticsEventBuilder(analytics.client, "Request Succeeded")
                .withUserId(userID)
                .withResult(true)
                .withMetadata()
                .send()
        }.onFailure { e ->
            AnalyticsEventBuilder(analytics.client, "Request Succeeded")
                .withUserId(userID)
                .withResult(true)
                .withError(null, e.localizedMessage)
                .withMetadata()
                .send()
        }.getOrThrow()
    }

    override fun getSender(): String? {
        return delegate.getSender()
    }

    override fun getContent(): PendingRequestsResult.NotificationContent {
        return delegate.getContent()
    }

    /**
     * Runs after the property declarations and copies the constructor argument into the private
     * delegate field.
     */
    init {
        this.delegate = delegate
    }
}
