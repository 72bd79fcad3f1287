@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pushnotification

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics3.EventTracker
import app.midsdk.CredentialRepository2
import app.midsdk.PushSettingsSource
import app.navigation6.AttributeResolver
import app.notification.AppNotification
import app.notification.channel.ChannelSpec
import app.notification.channel.DefaultChannelHolder
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider
import session.flags.SessionFlags

/**
 * Notifications: a push message becomes a notification on the requests channel while the app is
 * in the background, and none while it is in the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = context.getSystemService(NotificationManager::class.java)
    private val flags = SessionFlags()
    private val texts = object : AttributeResolver {
        override fun getString(key: String, prefix: String) = if (key == "push_title") "New request" else ""
    }
    private val shown = mutableListOf<Triple<String, String, String>>()
    private val notifications = object : AppNotification.Factory {
        override fun create(title: String, message: String, data: Map<String, String>) = object : AppNotification {
            override fun getId() = 1
            override fun getTitle() = title
            override fun getMessage() = message
            override fun getData() = data
            override fun show(channel: ChannelSpec) {
                shown += Triple(channel.id, title, message)
            }
        }
    }
    private val receiver = PushTokenReceiver(
        analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventTracker::class.java)) { _, _, _ -> null } as EventTracker,
        channelProvider = DefaultChannelHolder(manager, ResourceProvider(context)),
        sessionFlags = flags,
        pushSettingsSource = PushSettingsSource(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialRepository2::class.java)) { _, _, _ -> null } as CredentialRepository2
        ),
        pushNotificationConfig = PushNotificationConfig(notifications, texts),
    )

    @Test
    fun showsTheMessageOnlyWhileTheAppIsInTheBackground() {
        val data = mapOf("title" to "push_title", "message" to "Open the app to answer", "id" to "7")

        flags.enabled = true
        receiver.showNotification(data)
        assertTrue(shown.isEmpty())

        flags.enabled = false
        receiver.showNotification(data)
        assertEquals(listOf(Triple("MID_REQUESTS_NOTIFICATIONS_CHANNEL", "New request", "Open the app to answer")), shown)
        assertEquals("MID_REQUESTS_NOTIFICATIONS_CHANNEL", manager.notificationChannels.single().id)
    }
}
