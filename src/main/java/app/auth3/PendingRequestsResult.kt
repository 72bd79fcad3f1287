package app.auth3

import app.auth3.AuthMethodTypes.AuthMethod
import java.util.Date

/**
 * The inbox of the mobile ID: notifications and the requests among them (NotificationsServiceImpl).
 * The nested types are the shapes that SimpleNotification and RequestNotification implement.
 */
interface PendingRequestsResult {

    suspend fun fetch(filter: RequestFilter): Collection<InboxNotification>

    suspend fun fetch(id: String): InboxNotification?

    /** The page of entries [filter] selects, in the order the server gives them (fetch(filter) as a list). */
    suspend fun fetchPendingRequests(filter: RequestFilter): List<InboxNotification> = fetch(filter).toList()

    /** One inbox entry. */
    interface InboxNotification {
        fun getId(): String

        fun getTitle(): String?

        fun getSubtitle(): String?

        fun getBody(): String?

        fun getSender(): String?

        fun getDocumentType(): String?

        fun getCreatedDate(): Date

        fun getUpdatedDate(): Date?

        fun getExpirationDate(): Date?

        fun getPriority(): Int

        fun getStatus(): NotificationStatus

        fun getType(): NotificationType

        fun getAttachments(): Array<AuthMethod>

        fun getContent(): NotificationContent

        suspend fun delete()

        suspend fun markAsRead()
    }

    /**
     * A request notification that names the credential types it asks for: the request step's types (jurisdiction and
     * document type), the ones RequestNotification.loadAttributes maps. The inbox screens pick the holder's credentials by them.
     */
    interface NotificationSource {
        suspend fun getCredentialTypes(): Set<app.wallet.CredentialType>
    }

    /** A notification that asks the holder to share credential attributes. */
    interface PendingRequest : InboxNotification, NotificationSource {
        suspend fun decline()

        suspend fun loadAttributes(): Set<*>

        /** The credential types it asks for are the ones its attributes load (RequestNotification.loadAttributes). */
        override suspend fun getCredentialTypes(): Set<app.wallet.CredentialType> =
            loadAttributes().filterIsInstance<app.wallet.CredentialType>().toSet()

        /**
         * Accepts the request with [credential]: the holder confirms on the PIN screen
         * ([pinViewFragment]), the credential's key answers the request and it is marked approved
         * (RequestNotification; InboxItemAcceptController calls it).
         */
        suspend fun accept(
            activity: androidx.fragment.app.FragmentActivity,
            pinViewFragment: mdoc.pin.IxsaLorEventHandler,
            credential: app.wallet.Credential,
        )
    }

    enum class NotificationStatus {
        NEW,
        READ,
        APPROVED,
        DENIED,
        EXPIRED,
        COMPLETED
    }

    sealed class NotificationType {
        object Standard : NotificationType()
        object Credential : NotificationType()
        object Attribute : NotificationType()
        class Custom(val name: String) : NotificationType()

        /** The same cases in the order the SDK's interceptors name them (MarkCompletedInterceptor's Category). */
        companion object {
            val First: NotificationType get() = Standard
            val Second: NotificationType get() = Credential
            val Third: NotificationType get() = Attribute

            @Suppress("FunctionName")
            fun Other(name: String): NotificationType = Custom(name)
        }
    }

    /** The credential events that a credential notification tells of. */
    enum class CredentialType {
        CredentialIssued,
        CredentialActivated,
        CredentialSuspended,
        CredentialDeleted
    }

    /** The note and origin of the request that a notification carries; both null for none. */
    data class NotificationPayload(val note: String?, val origin: String?)

    sealed class NotificationContent {
        class Credential(val type: CredentialType, val name: String) : NotificationContent()
        class Custom(val metadata: Map<String, String>?) : NotificationContent()
        class Document(val payload: NotificationPayload) : NotificationContent()
        class Request(
            val names: List<String>,
            val isInPersonVerification: Boolean,
            val payload: NotificationPayload
        ) : NotificationContent()
    }

    /** The kinds of notification a filter selects. */
    sealed class Request {
        object Credential : Request()
        object Enrollment : Request()
        object Verification : Request()
        class Document(val docType: String) : Request()
    }

    /**
     * The kinds of inbox entry a filter selects: requests to share attributes, messages, and notifications;
     * a request or notification entry narrowed to the given [Request] kinds (any kind when none is named).
     */
    sealed class RequestType {
        class Request(val kinds: Set<PendingRequestsResult.Request> = emptySet()) : RequestType()
        object Message : RequestType()
        class Notification(val kinds: Set<PendingRequestsResult.Request> = emptySet()) : RequestType()
    }

    /** Which notifications fetch(filter) returns: one page, of the given statuses and kinds. */
    data class RequestFilter(
        override val page: Page = Page.default,
        val statuses: Set<NotificationStatus> = emptySet(),
        val types: Set<RequestType> = emptySet(),
        val documentTypes: Set<String> = emptySet(),
        val midUids: Set<String> = emptySet()
    ) : Paged

    /** What asks for one page of a paged list. */
    interface Paged {
        val page: Page
    }
}
