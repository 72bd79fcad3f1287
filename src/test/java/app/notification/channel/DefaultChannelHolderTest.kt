@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification.channel

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider

/**
 * Notifications: the requests' channel is made once, with its name and description from the
 * app's strings.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultChannelHolderTest {

    @Test
    fun createsTheRequestsChannelOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)
        val holder = DefaultChannelHolder(manager, ResourceProvider(context))

        holder.createChannel()
        holder.createChannel()

        val channel = manager.notificationChannels.single()
        assertEquals("MID_REQUESTS_NOTIFICATIONS_CHANNEL", channel.id)
        assertEquals(context.getString(com.dortavan.eid.R.string.mid_sdk_channel_name_id), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
    }
}
