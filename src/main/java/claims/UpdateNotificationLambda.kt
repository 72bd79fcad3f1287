/*
 * Packages a plain notification status update as a suspending CoroutineScope function, without
 * midUid or documentType.
 */
package claims

import credential.Notification
import kotlinx.coroutines.CoroutineScope

class UpdateNotificationLambda(
    private val notificationsApi: NotificationsApi,
    private val notification: Notification,
    private val status: Notification.DocumentStatus,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the notification id and status reach the service.
        notificationsApi.service.updateStatus(
            notification.id,
            status
        )
    }
}
