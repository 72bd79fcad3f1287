/*
 * Sends a message to the system-event API, together with the current session's tenantId and the
 * device id as a string. Both values are read again on every call, so they reflect the latest
 * session.
 */
package sdk.internal

import device.DeviceInfoProvider
import systemevents.SystemEventApi
import app.log.TopicLogger
import app.wallet2.ClientScope

internal class PushTokenSender(
    private val sessionProvider: ClientScope,
    private val idProvider: DeviceInfoProvider,
    private val remoteNotifications: SystemEventApi
) {
    private val logger by TopicLogger()

    suspend fun sendNotification(message: String) {
        logger.debug("sendNotification")
        val token = sessionProvider.get().tenantId
        val handle = idProvider.id()
        remoteNotifications.refreshToken(token, handle.toString(), message)
    }
}
