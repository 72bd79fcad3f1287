package sdk.internal

import app.filter.DocumentFilters
import app.filter.RequestRepository
import app.result.Result2
import credential.Notification
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The inbox's interceptor that marks answered credential notifications completed on the server. */
class MarkCompletedInterceptorTest {

    private class Repository(private val failing: Boolean = false) : RequestRepository {
        val updated = mutableListOf<String>()

        override suspend fun updateStatus(notification: Notification, status: Notification.DocumentStatus): Notification {
            if (failing) throw IllegalStateException("server down")
            updated += notification.id
            return notification.copy(status = status)
        }

        override suspend fun approve(notification: Notification, midUid: String, documentType: String) = notification
        override suspend fun getAll(): Result2<Collection<Notification>> = throw UnsupportedOperationException()
        override suspend fun getFiltered(block: DocumentFilters.Builder.() -> Unit): Result2<Collection<Notification>> =
            throw UnsupportedOperationException()
        override suspend fun getById(id: String): Result2<Notification> = throw UnsupportedOperationException()
    }

    private fun notification(id: String, type: Notification.DocumentType, status: Notification.DocumentStatus) =
        Notification(id = id, status = status, docType = type, created = Date(0), updated = Date(0), title = id)

    @Test
    fun answeredCredentialNotificationsAreMarkedCompletedAndTheRestPassInOrder() = runBlocking {
        val repository = Repository()
        val input = listOf(
            notification("approved", Notification.DocumentType.CredentialIssued, Notification.DocumentStatus.APPROVED),
            notification("new", Notification.DocumentType.CredentialIssued, Notification.DocumentStatus.NEW),
            notification("enrollment", Notification.DocumentType.EnrollmentStarted, Notification.DocumentStatus.APPROVED),
            notification("expired", Notification.DocumentType.CredentialDeleted, Notification.DocumentStatus.EXPIRED),
        )

        val output = MarkCompletedInterceptor(repository).process(input).toList()

        assertEquals(listOf("approved", "expired"), repository.updated)
        assertEquals(input.map { it.id }, output.map { it.id })
        assertEquals(
            listOf(
                Notification.DocumentStatus.COMPLETED, Notification.DocumentStatus.NEW,
                Notification.DocumentStatus.APPROVED, Notification.DocumentStatus.COMPLETED
            ),
            output.map { it.status }
        )
    }

    @Test
    fun aFailedUpdateKeepsTheNotificationAsItWas() = runBlocking {
        val approved = notification("approved", Notification.DocumentType.CredentialActivated, Notification.DocumentStatus.APPROVED)

        val output = MarkCompletedInterceptor(Repository(failing = true)).process(listOf(approved))

        assertSame(approved, output.single())
    }
}
