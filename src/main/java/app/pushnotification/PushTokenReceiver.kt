package app.pushnotification

import app.analytics3.EventTracker
import app.midsdk.PushSettingsSource
import app.notification.channel.ChannelProvider
import session.flags.SessionFlags

/**
 * The app's end of the push messages: hands a new push token to the SDK's push handler, and shows
 * a received message as a notification while the app is not in the foreground (the session flag).
 * The message's "title" and "message" are the app's texts of those names when it has them.
 */
class PushTokenReceiver internal constructor(
    private val analytics: EventTracker,
    private val channelProvider: ChannelProvider,
    private val sessionFlags: SessionFlags,
    private val pushSettingsSource: PushSettingsSource,
    private val pushNotificationConfig: PushNotificationConfig,
) {

    suspend fun newTokenReceived(token: String) {
        pushSettingsSource.getHandler().onTokenRefreshed(token)
    }

    fun showNotification(data: Map<String, String>) {
        if (sessionFlags.enabled) return
        channelProvider.createChannel()
        pushNotificationConfig.appNotificationFactory
            .create(text(data["title"]), text(data["message"]), data)
            .show(channelProvider.channel)
    }

    private fun text(key: String?): String {
        if (key.isNullOrEmpty()) return ""
        return pushNotificationConfig.attributeResolver.getString(key).ifEmpty { key }
    }
}
