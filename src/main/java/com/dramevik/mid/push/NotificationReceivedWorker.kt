/*
 * Runs as a WorkManager coroutine worker for one received push message: it keeps only the string
 * values of its input data, decodes the JSON held under the data and notification keys, and hands
 * the decoded data to the handler from messageHandler. It then passes the full string map to
 * settings.showNotification and reports success.
 */
package com.dramevik.mid.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.RemoteMessage
import json.JsonParser as Json
import app.log3.LoggerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.pushnotification.PushTokenReceiver
import app.midsdk.PushSettingsSource

class NotificationReceivedWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    companion object {
        const val DATA_KEY = "data"
        const val NOTIFICATION_KEY = "notification"
    }

    private val log by LoggerFactory.taggedLogger("FirebaseNotifications")
    private val messageHandler: PushSettingsSource by inject()
    private val settings: PushTokenReceiver by inject()

    override suspend fun doWork(): Result {
        log.d { "Start processing a push message received" }

        val encodedMapsUnfiltered: Map<String, Any?> = inputData.keyValueMap
        // Values that are not strings are dropped here, so the enqueuing side must store both
        // payloads as strings.
        val data: Map<String, String> = encodedMapsUnfiltered
            .filter { it.value is String }
            .mapNotNull { it.key to it.value as String }
            .toMap()

        val messageData: Map<String, String>? = data[DATA_KEY]
            ?.let { Json.decodeFromString(it) }

        val messageNotification: RemoteMessage.Notification? = data[NOTIFICATION_KEY]
            ?.let { Json.decodeFromString(it) }

        // The handler runs only when the data key is present, while the notification may be null.
        messageData?.let { messageHandler.getHandler().onMessageReceived(it, messageNotification) }

        // Shows the notification unless the app is in the foreground
        settings.showNotification(data)

        // Success is returned in every case that reaches here, so WorkManager does not retry.
        return Result.success()
    }
}
