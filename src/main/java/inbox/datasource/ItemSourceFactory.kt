/*
 * Supplies the inbox list to Paging 3 one numbered page at a time. Each load turns the page key
 * into a page number, builds a status and type filter from the constructor's filter values,
 * fetches that page from the notification repository and wraps each result in an
 * InboxItemViewModel. The returned keys move page numbers up while pages keep coming back
 * non-empty. getRefreshKey recovers a page number from the loaded pages so that a refresh resumes
 * near the visible item. The filters are fixed constructor values, so changing them needs a new
 * instance.
 */
package inbox.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.auth3.Page
import app.auth3.PendingRequestsResult
import app.inbox.TimeDateHolder
import app.inbox.ui.InboxItemViewModel
import app.inbox.ui.NotificationTextProvider
import app.log3.LoggerFactory
import app.logging.TaggedLogger
import app.wallet.filter.InboxFilterType
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import notifications.NotificationRepository
import inbox.filter.ItemState
import retrofit2.HttpException
import java.io.IOException

/**
 * Int keys are zero-based page numbers passed straight into the backend Page request.
 */
class ItemSourceFactory(
    private val midNotifications: NotificationRepository,
    private val filterType: InboxFilterType,
    private val filterStatus: ItemState,
    private val inboxDateFormatter: TimeDateHolder,
    private val inboxItemDataProvider: NotificationTextProvider
) : PagingSource<Int, InboxItemViewModel>() {

    private val log by TaggedLogger("Inbox")

    companion object {
        private const val NOTIFICATIONS_STARTING_PAGE = 0
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, InboxItemViewModel> {
        // Only the three caught exception types become LoadResult.Error, which Paging reports as a
        // load failure; any other exception escapes load.
        return try {
            // A null key means the first load, or a refresh with no refresh key, so loading starts
            // at page 0.
            val position = params.key ?: NOTIFICATIONS_STARTING_PAGE

            log.d {"fetching notifications for: $filterType with: $filterStatus"}

            val pageNumber = position
            // params.loadSize becomes the page size, so a load sized differently from later loads
            // changes which items a given page number covers.
            val result = fetchNotifications(pageNumber, params.loadSize)

            // Presized to the result count, since every fetched notification maps to exactly one
            // view model.
            val filteredItems = ArrayList<InboxItemViewModel>(result.size)
            result.forEach { notification ->
                filteredItems.add(
                    InboxItemViewModel(
                        notification,
                        inboxDateFormatter,
                        inboxItemDataProvider
                    )
                )
            }

            // This value is passed as the page's prevKey: null at page 0 stops loading before the
            // start, otherwise it is the page below, so page 3 gives 2.
            val nextKey = if (position == NOTIFICATIONS_STARTING_PAGE) {
                null
            } else position - 1

            // This value is passed as the page's nextKey: an empty result ends appending,
            // otherwise it is the following page, so page 3 gives 4.
            val prevKey = if (filteredItems.isEmpty()) {
                null
            } else position + 1

            log.d { "received: ${filteredItems.size} notifications for: $filterType with: $filterStatus" }

            LoadResult.Page(
                data = filteredItems,
                prevKey = nextKey,
                nextKey = prevKey
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: UnableToFetchNotificationsException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, InboxItemViewModel>): Int? {
        val anchorPosition = state.anchorPosition ?: return null

        // Uses the nearest loaded page's neighbouring key: a page with prevKey 2 yields 3, while
        // page 0 has a null prevKey, so its nextKey 1 minus 1 yields 0.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    private suspend fun fetchNotifications(
        page: Int,
        pageSize: Int
    ): List<PendingRequestsResult.InboxNotification> {
        val pageRequest = Page(page, pageSize)

        // This when covers every ItemState: ALL requests all six statuses, and each other state
        // requests exactly one.
        val notificationStatus = when (filterStatus) {
            ItemState.ALL -> setOf(
                PendingRequestsResult.NotificationStatus.NEW,
                PendingRequestsResult.NotificationStatus.READ,
                PendingRequestsResult.NotificationStatus.APPROVED,
                PendingRequestsResult.NotificationStatus.DENIED,
                PendingRequestsResult.NotificationStatus.EXPIRED,
                PendingRequestsResult.NotificationStatus.COMPLETED,
            )
            ItemState.NEW -> setOf(PendingRequestsResult.NotificationStatus.NEW)
            ItemState.VIEWED -> setOf(PendingRequestsResult.NotificationStatus.READ)
            ItemState.APPROVED -> setOf(PendingRequestsResult.NotificationStatus.APPROVED)
            ItemState.DENIED -> setOf(PendingRequestsResult.NotificationStatus.DENIED)
            ItemState.EXPIRED -> setOf(PendingRequestsResult.NotificationStatus.EXPIRED)
            ItemState.COMPLETED -> setOf(PendingRequestsResult.NotificationStatus.COMPLETED)
        }

        // MESSAGES covers both Message and Notification types, REQUESTS covers only Request, and
        // ALL covers all three.
        val notificationType = when (filterType) {
            InboxFilterType.REQUESTS -> setOf(
                PendingRequestsResult.RequestType.Request()
            )
            InboxFilterType.MESSAGES -> setOf(
                PendingRequestsResult.RequestType.Message,
                PendingRequestsResult.RequestType.Notification()
            )
            InboxFilterType.ALL -> setOf(
                PendingRequestsResult.RequestType.Message,
                PendingRequestsResult.RequestType.Notification(),
                PendingRequestsResult.RequestType.Request()
            )
        }

        val notificationsFilter = PendingRequestsResult.RequestFilter(
            pageRequest,
            notificationStatus,
            notificationType.toSet()
        )

        // Suspends until the repository returns this page's notifications matching both the status
        // set and the type set.
        return midNotifications.pendingRequests().fetchPendingRequests(notificationsFilter)
    }

    init {
        LoggerFactory.DEFAULT
    }

}
