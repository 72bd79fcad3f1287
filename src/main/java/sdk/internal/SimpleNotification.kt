/*
 * Presents a stored Notification2 record as an InboxNotification by translating its status,
 * category, attachments and content into the app.auth3 result types. The getters read the held
 * record each time they are called. approve and changeStatus send the record to the
 * RequestRepository and replace it with whatever the repository returns, so later reads see the
 * new state. delete and markAsRead both go through changeStatus, and subclasses may override only
 * getContent.
 */
package sdk.internal

import credential.Notification

import com.dramevik.mobileid.sdk.notifications.NotificationActionNotSupportedException
import com.dramevik.mobileid.sdk.notifications.NotificationEmptyCredentialException
import com.dramevik.mobileid.sdk.notifications.StatusNotSupportedException
import credential.CredentialRequest
import credential.CredentialSource
import credential.Notification2
import credential.Notification.DocumentType2
import credential.RequestData
import app.auth3.AuthMethodTypes.AuthMethod
import app.auth3.AuthRequestMapper
import app.auth3.PendingRequestsResult.CredentialType
import app.auth3.PendingRequestsResult.InboxNotification
import app.auth3.PendingRequestsResult.NotificationContent
import app.auth3.PendingRequestsResult.NotificationStatus
import app.auth3.PendingRequestsResult.NotificationType
import app.filter.RequestRepository

open class SimpleNotification(
    private val repository: RequestRepository,
    protected var notification: Notification2
) : InboxNotification {

    private val log by NotificationLoggers.logger

    final override fun getBody() = notification.body

    final override fun getCreatedDate() = notification.createdDate

    final override fun getDocumentType() = notification.documentType

    final override fun getExpirationDate() = notification.expirationDate

    final override fun getId() = notification.id

    /**
     * Maps each stored DocumentStatus one to one onto a NotificationStatus. DELETED has no
     * counterpart and throws, so every caller of getStatus fails on a deleted record.
     */
    final override fun getStatus() = when (val status = notification.status) {
        Notification.DocumentStatus.NEW -> NotificationStatus.NEW
        Notification.DocumentStatus.READ -> NotificationStatus.READ
        Notification.DocumentStatus.APPROVED -> NotificationStatus.APPROVED
        Notification.DocumentStatus.DENIED -> NotificationStatus.DENIED
        Notification.DocumentStatus.EXPIRED -> NotificationStatus.EXPIRED
        Notification.DocumentStatus.COMPLETED -> NotificationStatus.COMPLETED
        Notification.DocumentStatus.DELETED -> throw StatusNotSupportedException(status.name)
    }


    final override fun getTitle() = notification.title

    /**
     * Checks type2 against the Standard, Credential and Attribute category sets in that order, and
     * the first match wins. Any other type is treated as DocumentType2.Custom, and the cast throws
     * if it is not.
     */
    final override fun getType(): NotificationType = when {
        notification.type2.let { NotificationType.Standard.toCategories().contains(it) } -> NotificationType.Standard
        notification.type2.let { NotificationType.Credential.toCategories().contains(it) } -> NotificationType.Credential
        notification.type2.let { NotificationType.Attribute.toCategories().contains(it) } -> NotificationType.Attribute
        else -> NotificationType.Custom((notification.type2 as DocumentType2.Custom).customName)
    }

    final override fun getUpdatedDate() = notification.updatedDate

    final override fun getPriority() = notification.priority

    /**
     * Only a CredentialRequest payload yields attachments, one AuthMethod per requested attribute
     * name; any other payload gives an empty array.
     */
    final override fun getAttachments(): Array<AuthMethod> {
        val requestData = notification.data
        return when (requestData) {
            is CredentialRequest -> requestData.attributes.map { AuthMethod.fromName(it) }.toTypedArray()
            else -> arrayOf()
        }
    }

    final override fun getSubtitle() = (notification.data as? CredentialSource)?.sourceName

    final override fun getSender() = notification.sender

    /**
     * Dispatches on getType. For Custom the data must be RequestData.Custom, or the cast throws.
     * Standard and Attribute pass a CredentialRequest, or null when the data is of another kind,
     * to AuthRequestMapper.
     */
    override fun getContent(): NotificationContent = when (getType()) {
        is NotificationType.Credential -> {
            // The sender becomes the credential name, so a null or empty sender is rejected.
            val name = notification.sender.takeUnless { it.isNullOrEmpty() } ?: throw NotificationEmptyCredentialException()
            // Finds the CredentialType whose enum name equals type2's name; first throws
            // NoSuchElementException if none matches.
            val type = CredentialType.values().first { it.name == notification.type2.name }
            NotificationContent.Credential(type, name)
        }
        is NotificationType.Custom -> NotificationContent.Custom((notification.data as RequestData.Custom).metadata)
        else -> NotificationContent.Document(AuthRequestMapper.map(notification.data as? CredentialRequest))
    }


    /**
     * The record returned by the repository replaces the held one, so the status and other getters
     * reflect the approval afterwards.
     */
    suspend fun approve(id: String, pin: String) {
        val logger = log
        notification = repository.approve(notification, id, pin)
    }

    final override suspend fun delete() {
        return changeStatus(Notification.DocumentStatus.DELETED)
    }

    final override suspend fun markAsRead() {
        // Only a NEW notification can be marked read; on a deleted record getStatus throws before
        // this check is reached.
        if (getStatus() != NotificationStatus.NEW) throw NotificationActionNotSupportedException()
        return changeStatus(Notification.DocumentStatus.READ)
    }

    suspend fun changeStatus(status: Notification.DocumentStatus) {
        val logger = log
        val id = getId()
        // getStatus() throws for a notification that is already deleted
        val previousStatus = getStatus().name
        val newStatus = status.name
        // Reading getStatus above makes a change on a deleted record fail before the repository is
        // called; the returned record becomes the held one.
        notification = repository.updateStatus(notification, status)
    }
}
