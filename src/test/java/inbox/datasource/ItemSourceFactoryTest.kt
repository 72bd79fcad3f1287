package inbox.datasource

import androidx.paging.PagingSource
import app.auth3.Page
import app.auth3.PendingRequestsResult
import app.auth3.PendingRequestsResult.NotificationStatus
import app.auth3.PendingRequestsResult.RequestType
import app.inbox.LocalizedDateFormatter
import app.inbox.TimeDateHolder
import app.inbox.ui.NotificationTextProvider
import app.locale.LocaleConfig
import app.navigation6.ResourcesProvider
import app.wallet.filter.InboxFilterType
import inbox.filter.ItemState
import kotlinx.coroutines.runBlocking
import notifications.NotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ItemSourceFactoryTest {

    @Test
    fun newMessagesAreAskedForByStatusAndKindAndAnEmptyFirstPageEndsTheList() = runBlocking {
        val filters = mutableListOf<PendingRequestsResult.RequestFilter>()
        val inbox = object : PendingRequestsResult {
            override suspend fun fetch(filter: PendingRequestsResult.RequestFilter): Collection<PendingRequestsResult.InboxNotification> {
                filters += filter
                return emptyList()
            }

            override suspend fun fetch(id: String): PendingRequestsResult.InboxNotification? = null
        }
        val repository = object : NotificationRepository {
            override fun pendingRequests() = inbox
            override fun login(): Any = Unit
        }
        val resources = Proxy.newProxyInstance(
            ResourcesProvider::class.java.classLoader, arrayOf(ResourcesProvider::class.java)
        ) { _, _, _ -> "en" } as ResourcesProvider
        val source = ItemSourceFactory(
            repository, InboxFilterType.MESSAGES, ItemState.NEW,
            TimeDateHolder(LocalizedDateFormatter(LocaleConfig(resources))), NotificationTextProvider(resources)
        )

        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page

        assertEquals(emptyList<Any>(), page.data)
        assertNull(page.prevKey)
        assertNull(page.nextKey)
        val filter = filters.single()
        assertEquals(Page(0, 20), filter.page)
        assertEquals(setOf(NotificationStatus.NEW), filter.statuses)
        assertEquals(listOf(RequestType.Message::class, RequestType.Notification::class), filter.types.map { it::class })
    }
}
