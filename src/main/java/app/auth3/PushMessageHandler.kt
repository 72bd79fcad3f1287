/*
 * A suspend contract for startup, push token refresh and incoming Firebase messages, whose data
 * values may be null.
 */
package app.auth3

import com.google.firebase.messaging.RemoteMessage

interface PushMessageHandler {
    suspend fun start()

    suspend fun onTokenRefreshed(token: String)
    suspend fun onMessageReceived(data: Map<String, String?>, notification: RemoteMessage.Notification?)
}
