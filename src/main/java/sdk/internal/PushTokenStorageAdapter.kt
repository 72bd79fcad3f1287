/*
 * Handles push events: start clears the stored token, a refreshed token is saved through the token
 * service, and a message carrying an "id" entry causes that notification to be fetched and passed
 * to the events registry. Token updates and fetches run on the IO dispatcher.
 */
package sdk.internal

import app.auth3.PendingRequestsResult
import app.auth3.PushMessageHandler
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PushTokenStorageAdapter(
    private val eventsRegistry: EventsRegistry,
    private val notificationsService: InterceptedNotificationsService,
    private val pushTokenService: PushTokenService,
) : PushMessageHandler {

    private val log by logging()

    override suspend fun start() {
        pushTokenService.clearToken()
    }

    override suspend fun onTokenRefreshed(token: String) {
        withContext(Dispatchers.IO) {
            log.i { "Token refreshed" }

            pushTokenService.updateToken(token)
        }
    }

    override suspend fun onMessageReceived(data: Map<String, String?>, notification: RemoteMessage.Notification?) {
        log.i { "Message received $notification with data $data" }

        withContext(Dispatchers.IO) {
            // Messages with no "id" entry, or a null one, are ignored.
            data["id"]?.let { notify(it) }
        }
    }

    // Fetches the pending notification and hands it to the events registry; failures are only logged.
    private suspend fun notify(id: String) {
        try {
            // The cast throws if the service returns a different PendingRequestsResult kind, which
            // the catch below logs as a failed fetch.
            val notification = notificationsService.fetchNotification(id) as PendingRequestsResult.InboxNotification
            eventsRegistry.notificationReceived(notification)
        } catch (e: Exception) {
            log.w { "Failed to fetch notification #$id" }
        }
    }
}
