package claims

import app.auth3.Page
import app.filter.DocumentFilters
import credential.Notification
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.util.Date

class NotificationsApiTest {

    private class FakeApi(private val list: Response<List<Notification>>, private val failUpdates: Boolean = false) : NotificationApi {
        val queries = mutableListOf<List<Any>>()
        val updates = mutableListOf<List<Any>>()

        override suspend fun getNotification(id: String): Response<Notification> = throw UnsupportedOperationException()

        override suspend fun listNotifications(
            pageNumber: Int, pageSize: Int, documentTypes: List<String?>, midUids: List<String?>,
            statuses: List<String?>, types: List<String?>
        ): Response<List<Notification>> {
            queries += listOf(pageNumber, pageSize, documentTypes, midUids, statuses, types)
            return list
        }

        override suspend fun updateStatusDetailed(id: String, status: Notification.DocumentStatus, midUid: String, documentType: String) {
            if (failUpdates) throw IllegalStateException("offline")
            updates += listOf(id, status, midUid, documentType)
        }

        override suspend fun updateStatus(id: String, status: Notification.DocumentStatus) {
            if (failUpdates) throw IllegalStateException("offline")
            updates += listOf(id, status)
        }
    }

    private val notification = Notification(
        id = "n1", status = Notification.DocumentStatus.NEW, docType = Notification.DocumentType.CredentialIssued,
        created = Date(0), updated = Date(0), title = "title"
    )

    @Test
    fun fetchSendsTheFiltersAsQueryValuesAndFailsOnAnErrorStatus() = runBlocking {
        val api = FakeApi(Response.success(listOf(notification)))
        val filters = DocumentFilters.Builder().apply {
            onPage = { Page(2, 5) }
            onStatuses = { setOf(Notification.DocumentStatus.READ) }
            onTypes = { linkedSetOf(Notification.DocumentType.CredentialIssued, Notification.DocumentType.Custom("Promo")) }
            onDocumentTypes = { setOf("mDL") }
            onMidUids = { setOf("mid-1") }
        }.build()

        assertEquals(listOf(notification), NotificationsApi(api).fetch(filters))
        assertEquals(listOf(2, 5, listOf("mDL"), listOf("mid-1"), listOf("READ"), listOf("CredentialIssued", "Promo")), api.queries.single())

        val failing = FakeApi(Response.error(503, "".toResponseBody(null)))
        val error = runCatching { NotificationsApi(failing).fetch(filters) }.exceptionOrNull()
        assertTrue(error?.message.orEmpty().startsWith("503"))
    }

    @Test
    fun updateChangesTheStatusOnlyWhenTheServerTookIt() = runBlocking {
        val api = FakeApi(Response.success(emptyList()))
        val updated = NotificationsApi(api).updateWithParams(notification, Notification.DocumentStatus.APPROVED, "mid-1", "mDL")
        assertEquals(Notification.DocumentStatus.APPROVED, updated?.status)
        assertEquals("mid-1", updated?.midUid)
        assertEquals(listOf("n1", Notification.DocumentStatus.APPROVED, "mid-1", "mDL"), api.updates.single())

        val offline = FakeApi(Response.success(emptyList()), failUpdates = true)
        assertSame(notification, NotificationsApi(offline).update(notification, Notification.DocumentStatus.READ))
    }
}
