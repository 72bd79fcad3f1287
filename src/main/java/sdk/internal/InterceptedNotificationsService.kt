/*
 * Loads notifications from a RequestRepository, passes them through a CollectionProcessor filter
 * and converts each remaining one with a NotificationProcessor into an InboxNotification. A
 * repository Failure in either fetch path is rethrown as UnableToFetchNotificationsException
 * carrying its error code and error.
 */
package sdk.internal

import app.auth3.PendingRequestsResult.InboxNotification
import app.filter.RequestRepository
import app.result.Result2.Failure
import app.result.Result2.Success
import com.dramevik.mobileid.sdk.notifications.NotificationFilterOutException
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import credential.Notification2

internal class InterceptedNotificationsService(
    private val source: RequestRepository,
    private val notificationAdapter: NotificationProcessor,
    private val filter: CollectionProcessor
) {

    suspend fun fetchNewLifecycleNotifications(): Collection<InboxNotification> {
        // The repository query is first narrowed to LifecycleStatuses and LifecycleTypes; the
        // filter then runs on the successful data, and only what it keeps is adapted.
        return when (val result = source.getFiltered {
            onStatuses = LifecycleStatuses
            onTypes = LifecycleTypes
        }) {
            is Success -> filter.process(result.data)
            is Failure -> throw UnableToFetchNotificationsException(result.errorCode, result.error)
        }.map {
            notificationAdapter.process(it)
        }
    }

    suspend fun fetchNotification(id: String): InboxNotification? {
        val result = source.getById(id)
        return when(result) {
            is Failure -> throw UnableToFetchNotificationsException(result.errorCode, result.error)
            is Success -> getNotification(result)
        }
    }

    private suspend fun getNotification(result: Success<Notification2>): InboxNotification {
        val notifications = filter.process(listOf(result.data))
            .map{ notificationAdapter.process(it) }
        // If the filter removes the single fetched notification, the call throws instead of
        // returning null.
        if(notifications.isEmpty()) throw NotificationFilterOutException()
        return notifications.first()
    }
}
