package sdk.internal

import app.auth3.PendingRequestsResult
import credential.Notification

fun PendingRequestsResult.Request.toCategories(): Set<Notification.DocumentType> = when (this) {
    is PendingRequestsResult.Request.Credential -> setOf(
        Notification.DocumentType.CredentialIssued,
        Notification.DocumentType.CredentialActivated,
        Notification.DocumentType.CredentialSuspended,
        Notification.DocumentType.CredentialDeleted,
    )
    is PendingRequestsResult.Request.Enrollment -> setOf(
        Notification.DocumentType.EnrollmentStarted,
        Notification.DocumentType.EnrollmentCompleted,
    )
    is PendingRequestsResult.Request.Verification -> setOf(
        Notification.DocumentType.VerificationRequested,
        Notification.DocumentType.VerificationApproved,
        Notification.DocumentType.VerificationRejected,
        Notification.DocumentType.VerificationExpired,
    )
    is PendingRequestsResult.Request.Document -> setOf(Notification.DocumentType.Document(docType))
}

/**
 * The document types that an inbox notification of this type stands for: Credential's are the
 * credential events, Attribute's the verification requests (the ones that carry auth methods),
 * Standard's the enrollment events and the server's plain update/first/second notices. A Custom
 * type names its own document type.
 */
fun PendingRequestsResult.NotificationType.toCategories(): Set<Notification.DocumentType> = when (this) {
    PendingRequestsResult.NotificationType.Credential -> PendingRequestsResult.Request.Credential.toCategories()
    PendingRequestsResult.NotificationType.Attribute -> PendingRequestsResult.Request.Verification.toCategories()
    PendingRequestsResult.NotificationType.Standard -> PendingRequestsResult.Request.Enrollment.toCategories() +
        setOf(Notification.DocumentType2.Update, Notification.DocumentType2.First, Notification.DocumentType2.Second)
    is PendingRequestsResult.NotificationType.Custom -> setOf(Notification.DocumentType.Custom(name))
}

/** The document types of this notification type, as MarkCompletedInterceptor asks for them. */
fun PendingRequestsResult.NotificationType.notificationTypes(): Set<Notification.DocumentType> = toCategories()

/** The statuses of the lifecycle notifications fetched as new (InterceptedNotificationsService). */
internal val LifecycleStatuses: () -> Set<Notification.DocumentStatus> = { setOf(Notification.DocumentStatus.NEW) }

/** The credential lifecycle events: issued, activated, suspended, deleted. */
internal val LifecycleTypes: () -> Set<Notification.DocumentType> = {
    PendingRequestsResult.Request.Credential.toCategories()
}

/** The stored statuses of these inbox statuses: the same names. */
fun Set<PendingRequestsResult.NotificationStatus>.toDocumentStatuses(): Set<Notification.DocumentStatus> =
    mapTo(mutableSetOf()) { Notification.DocumentStatus.valueOf(it.name) }

/**
 * The document types of an inbox entry kind: requests are the verification requests, notifications
 * the credential and enrollment events, each narrowed to its named kinds; messages are the server's
 * plain notices (as NotificationType.Standard's).
 */
fun PendingRequestsResult.RequestType.toCategories(): Set<Notification.DocumentType> = when (this) {
    is PendingRequestsResult.RequestType.Request ->
        kinds.ifEmpty { setOf(PendingRequestsResult.Request.Verification) }.flatMap { it.toCategories() }.toSet()
    is PendingRequestsResult.RequestType.Notification ->
        kinds.ifEmpty { setOf(PendingRequestsResult.Request.Credential, PendingRequestsResult.Request.Enrollment) }
            .flatMap { it.toCategories() }.toSet()
    PendingRequestsResult.RequestType.Message ->
        setOf(Notification.DocumentType2.Update, Notification.DocumentType2.First, Notification.DocumentType2.Second)
}
