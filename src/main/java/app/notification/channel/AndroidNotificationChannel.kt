/*
 * Notification channels that register with the system NotificationManager under a fixed id, using
 * a name and description each subclass supplies. createChannel can be called repeatedly, since it
 * adds nothing once the id is registered.
 */
package app.notification.channel

import com.dortavan.eid.R

import android.app.NotificationChannel
import android.app.NotificationManager
import resources.ResourceProvider

internal sealed class AndroidNotificationChannel(
    protected val manager: NotificationManager,
    override val id: String,
) : ChannelSpec {

    override fun createChannel() {
        // Create the channel only when no channel with this id exists yet
        if (manager.notificationChannels.none { it.id == id }) {
            manager.createNotificationChannel(
                NotificationChannel(
                    id,
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).apply {
                    description = this@AndroidNotificationChannel.description
                }
            )
        }
    }

    class DefaultChannel(
        notificationManager: NotificationManager,
        resourcesProvider: ResourceProvider,
    ) : AndroidNotificationChannel(
        manager = notificationManager,
        id = "MID_REQUESTS_NOTIFICATIONS_CHANNEL",
    ) {
        /**
         * Name and description are read once, at construction, and stay fixed for the lifetime of
         * this object.
         */
        private val channelName = resourcesProvider.getString(R.string.mid_sdk_channel_name_id)
        private val channelDescription =
            resourcesProvider.getString(R.string.mid_sdk_channel_description_id)

        override val name = channelName
        override val description = channelDescription
    }
}
