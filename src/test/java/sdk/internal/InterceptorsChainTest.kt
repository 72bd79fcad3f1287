package sdk.internal

import credential.Notification
import credential.Notification2
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterceptorsChainTest {

    private fun notification(id: String, status: Notification.DocumentStatus, created: Long) =
        Notification(id, status = status, docType = Notification.DocumentType.CredentialIssued,
            created = Date(created), updated = Date(created), title = id)

    private val unreadOnly = object : CollectionProcessor {
        override suspend fun process(collection: Collection<Notification2>) =
            collection.filter { it.status == Notification.DocumentStatus.NEW }
    }
    private val newestFirst = object : CollectionProcessor {
        override suspend fun process(collection: Collection<Notification2>) =
            collection.sortedByDescending { it.created }
    }

    @Test
    fun eachInterceptorWorksOnThePreviousOnesOutput() = runBlocking {
        val notifications = listOf(
            notification("a", Notification.DocumentStatus.NEW, 1),
            notification("b", Notification.DocumentStatus.READ, 3),
            notification("c", Notification.DocumentStatus.NEW, 2),
        )
        val result = InterceptorsChain(unreadOnly, newestFirst).process(notifications)
        assertEquals(listOf("c", "a"), result.map { it.id })
        assertEquals(notifications, InterceptorsChain().process(notifications))
    }
}
