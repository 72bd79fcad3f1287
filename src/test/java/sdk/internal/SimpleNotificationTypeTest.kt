package sdk.internal

import app.auth3.PendingRequestsResult.NotificationType
import app.filter.DocumentFilters
import app.filter.RequestRepository
import app.result.Result2
import credential.Notification
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleNotificationTypeTest {

    private val repository = object : RequestRepository {
        override suspend fun approve(notification: Notification, midUid: String, documentType: String) = notification
        override suspend fun updateStatus(notification: Notification, status: Notification.DocumentStatus) = notification
        override suspend fun getAll(): Result2<Collection<Notification>> = Result2.Success(emptyList())
        override suspend fun getFiltered(block: DocumentFilters.Builder.() -> Unit): Result2<Collection<Notification>> =
            Result2.Success(emptyList())
        override suspend fun getById(id: String): Result2<Notification> = Result2.Failure(NoSuchElementException(id))
    }

    private fun typeOf(docType: Notification.DocumentType): NotificationType =
        SimpleNotification(repository, Notification("n1", status = Notification.DocumentStatus.NEW,
            docType = docType, created = Date(0), updated = Date(0), title = "t")).getType()

    @Test
    fun inboxTypeFollowsTheServersDocumentType() {
        assertSame(NotificationType.Credential, typeOf(Notification.DocumentType.CredentialSuspended))
        assertSame(NotificationType.Attribute, typeOf(Notification.DocumentType.VerificationRequested))
        assertSame(NotificationType.Standard, typeOf(Notification.DocumentType.EnrollmentCompleted))
        assertSame(NotificationType.Standard, typeOf(Notification.DocumentType2.Update))
        val custom = typeOf(Notification.DocumentType2.Custom("promo"))
        assertEquals("promo", (custom as NotificationType.Custom).name)
    }
}
