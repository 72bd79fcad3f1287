package credential

import com.dramevik.mid.requests.api.NotificationDeserializer
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * A notification of the requests server, as NotificationDeserializer reads it, with the request
 * data attached. Notification2 names the same class.
 */
@JsonAdapter(NotificationDeserializer::class)
data class Notification(
    val id: String,
    val userId: String? = null,
    val status: DocumentStatus,
    val docType: DocumentType,
    val created: Date,
    val updated: Date,
    val expirationDate: Date? = null,
    val body: String? = null,
    val title: String,
    val loa: Int = 0,
    val midUid: String? = null,
    val documentType: String? = null,
    val correlationId: String? = null,
    val requestData: RequestData? = null,
) {
    val type: DocumentType get() = docType
    val type2: DocumentType get() = docType
    val data: RequestData? get() = requestData
    val notificationId: String get() = id
    val createdDate: Date get() = created
    val updatedDate: Date get() = updated
    val date: Date get() = updated
    val sortKey: Date get() = created
    val expiry: Date? get() = expirationDate
    val mid: String? get() = midUid
    val priority: Int get() = loa

    /** Answered with an approval: what is left is to mark it completed. */
    fun isReady(): Boolean = status == DocumentStatus.APPROVED

    /** Closed without an approval (denied or expired). */
    fun isDone(): Boolean = status == DocumentStatus.DENIED || status == DocumentStatus.EXPIRED

    /** Tells of an update of its credential's data (UpdateInterceptor). */
    fun isUpdate(): Boolean = docType == DocumentType2.Update

    /** Tells that its credential was deleted. */
    fun isDelete(): Boolean = docType == DocumentType.CredentialDeleted
    val sender: String?
        get() = when (val request = requestData) {
            is RequestData.Ciba -> request.clientName
            is RequestData.Claims -> request.clientName
            else -> null
        }

    enum class DocumentStatus { NEW, READ, APPROVED, DENIED, EXPIRED, COMPLETED, DELETED }

    /** The kind of a notification; `name` is the case's own name (CredentialType matches it). */
    sealed class DocumentType(val name: String) {
        object CredentialIssued : DocumentType("CredentialIssued")
        object CredentialActivated : DocumentType("CredentialActivated")
        object CredentialSuspended : DocumentType("CredentialSuspended")
        object CredentialDeleted : DocumentType("CredentialDeleted")
        object EnrollmentStarted : DocumentType("EnrollmentStarted")
        object EnrollmentCompleted : DocumentType("EnrollmentCompleted")
        object VerificationRequested : DocumentType("VerificationRequested")
        object VerificationApproved : DocumentType("VerificationApproved")
        object VerificationRejected : DocumentType("VerificationRejected")
        object VerificationExpired : DocumentType("VerificationExpired")
        object Cancel : DocumentType("Cancel")
        object Reinstate : DocumentType("Reinstate")
        data class Document(val docType: String) : DocumentType(docType)

        /** A type the app doesn't know: its data stays a plain string map. */
        open class Custom(val value: String) : DocumentType(value) {
            override fun equals(other: Any?) = other is Custom && other.value == value
            override fun hashCode() = value.hashCode()
            override fun toString() = "Custom($value)"
        }
    }

    /** The credential status cases, as DynamicCancellationInterceptor names them. */
    object Type {
        val CANCEL: DocumentType get() = DocumentType.Cancel
        val REINSTATE: DocumentType get() = DocumentType.Reinstate
    }

    /** The same cases, as the deserializer and the interceptors name them. */
    sealed interface DocumentType2 {
        object Update : DocumentType("Update"), DocumentType2
        object First : DocumentType("First"), DocumentType2
        object Second : DocumentType("Second"), DocumentType2
        open class Unrecognized(value: String) : DocumentType.Custom(value), DocumentType2
        class Custom(customName: String) : Unrecognized(customName) {
            val customName: String get() = value
        }

        companion object {
            val CredentialDeleted: DocumentType get() = DocumentType.CredentialDeleted

            private val known: List<DocumentType>
                get() = listOf(
                    DocumentType.CredentialIssued, DocumentType.CredentialActivated,
                    DocumentType.CredentialSuspended, DocumentType.CredentialDeleted,
                    DocumentType.EnrollmentStarted, DocumentType.EnrollmentCompleted,
                    DocumentType.VerificationRequested, DocumentType.VerificationApproved,
                    DocumentType.VerificationRejected, DocumentType.VerificationExpired,
                    DocumentType.Cancel, DocumentType.Reinstate,
                    Update, First, Second,
                )

            /** Matches the server's string to a case by name (case and '_' aside), else Custom. */
            fun fromLegacyString(value: String): DocumentType {
                val key = value.replace("_", "").lowercase()
                return known.firstOrNull { it.name.lowercase() == key } ?: Custom(value)
            }
        }
    }
}

typealias Notification2 = Notification
