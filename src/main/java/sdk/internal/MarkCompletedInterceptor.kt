/*
 * Marks notifications of the Second category that are ready or done as completed through the
 * repository, and returns the whole input with those updated. process picks the candidates,
 * filterNotifications passes each one in turn to markAsCompleted, and the results are swapped back
 * in by id while keeping the input order.
 */
package sdk.internal

import app.auth3.PendingRequestsResult.NotificationType as Category
import app.filter.RequestRepository
import credential.Notification

class MarkCompletedInterceptor(
    private val repository: RequestRepository,
) : CollectionProcessor {
    private val log by Loggers.getLogger()

    override suspend fun process(notifications: Collection<Notification>): Collection<Notification> {
        return notifications.filter {
            // Resolve the category of the notification from its type
            val category = when (val type = it.type) {
                in Category.First.notificationTypes() -> Category.First
                in Category.Second.notificationTypes() -> Category.Second
                in Category.Third.notificationTypes() -> Category.Third
                else -> Category.Other((type as Notification.DocumentType.Custom).value)
            }
            // Only Second-category notifications that are ready or done are sent for completion;
            // all others pass through unchanged.
            category == Category.Second && (it.isReady() || it.isDone())
        }.let {
            filterNotifications(it)
        }.let { processed ->
            notifications.map { original ->
                val replacement = processed.firstOrNull { it.id == original.id }
                if (replacement != null) {
                    replacement
                } else {
                    original
                }
            }
        }
    }

    suspend fun filterNotifications(notifications: List<Notification>): List<Notification> {
        return notifications.map { notification ->
            markAsCompleted(notification)
        }
    }

    suspend fun markAsCompleted(notification: Notification): Notification {
        return try {
            repository.updateStatus(notification, Notification.DocumentStatus.COMPLETED)
        } catch (e: Exception) {
            notification
        }
    }
}
