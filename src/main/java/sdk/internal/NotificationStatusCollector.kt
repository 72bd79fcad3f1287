/*
 * Turns a pending-requests filter into document statuses and adds them to the set it is given.
 * When the filter lists no statuses, every status is used instead, and each one maps to the
 * document status with the same name.
 */
package sdk.internal

import credential.Notification

import app.auth3.PendingRequestsResult
import credential.Notification2

private class NotificationStatusCollector(
    private val owner: NotificationsServiceImpl,
    private val filter: PendingRequestsResult.RequestFilter
) : (MutableSet<Notification.DocumentStatus>) -> Unit {
    override fun invoke(p1: MutableSet<Notification.DocumentStatus>) {
        val list = mutableListOf<PendingRequestsResult.NotificationStatus>().apply {
            addAll(filter.statuses)
            // An empty filter means no restriction, so every NotificationStatus value is added.
            if (isEmpty()) {
                addAll(PendingRequestsResult.NotificationStatus.values().toList())
            }
        }
        val statusList = list.map {
            when (it) {
                PendingRequestsResult.NotificationStatus.NEW -> Notification.DocumentStatus.NEW
                PendingRequestsResult.NotificationStatus.COMPLETED -> Notification.DocumentStatus.COMPLETED
                PendingRequestsResult.NotificationStatus.READ -> Notification.DocumentStatus.READ
                PendingRequestsResult.NotificationStatus.EXPIRED -> Notification.DocumentStatus.EXPIRED
                PendingRequestsResult.NotificationStatus.DENIED -> Notification.DocumentStatus.DENIED
                PendingRequestsResult.NotificationStatus.APPROVED -> Notification.DocumentStatus.APPROVED
            }
        }
        // Appends to what p1 already holds, and repeated statuses collapse because it is a set.
        p1.addAll(statusList)
    }
}
