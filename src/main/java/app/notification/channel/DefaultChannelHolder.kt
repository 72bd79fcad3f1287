/*
 * Supplies the default notification channel: one DefaultChannel is built at construction, the same
 * instance is always returned, and registration is delegated to it.
 */
package app.notification.channel

import android.app.NotificationManager
import resources.ResourceProvider

internal class DefaultChannelHolder(
    notificationManager: NotificationManager,
    resourcesProvider: ResourceProvider,
) : ChannelProvider {

    private val defaultChannel = AndroidNotificationChannel.DefaultChannel(
        notificationManager = notificationManager,
        resourcesProvider = resourcesProvider
    )

    override val channel: ChannelSpec
        get() = defaultChannel

    override fun createChannel() {
        channel.createChannel()
    }
}
