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
