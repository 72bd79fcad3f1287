/*
 * Packages a detailed notification status update as a suspending function of a CoroutineScope, so
 * a caller can hold it and run it later.
 */
package claims

import credential.Notification
import kotlinx.coroutines.CoroutineScope

class UpdateClaimsLambda(
    private val notificationsApi: NotificationsApi,
    private val notification: Notification,
    private val status: Notification.DocumentStatus,
    private val midUid: String,
    private val documentType: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends the notification id, status, midUid and documentType to the service's detailed
        // update.
        notificationsApi.service.updateStatusDetailed(
            notification.id,
            status,
            midUid,
            documentType
        )
    }
}
