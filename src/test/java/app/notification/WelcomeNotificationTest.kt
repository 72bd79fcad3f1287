@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di2.PushNotifierFactory
import app.notification.channel.DefaultChannelHolder
import com.dortavan.eid.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceProvider

/**
 * Notifications: a push shown through the factory that the push module defines (PushNotifierFactory) posts on the
 * requests channel, and tapping each one opens the welcome screen with that notification's own data.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeNotificationTest {

    @Test
    fun eachNotificationIsPostedAndItsTapCarriesItsOwnData() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)
        val factory = koinApplication {
            androidContext(context)
            modules(module {
                single { manager }
                single { PushNotifierFactory.instance(this, it) as AppNotification.Factory }
            })
        }.koin.get<AppNotification.Factory>()
        val channel = DefaultChannelHolder(manager, ResourceProvider(context)).also { it.createChannel() }.channel

        val first = factory.create("Request", "Open the app", mapOf("id" to "7"))
        val second = factory.create("Request", "Open the app again", mapOf("id" to "8"))
        first.show(channel)
        second.show(channel)

        for ((notification, id) in listOf(first to "7", second to "8")) {
            val posted = shadowOf(manager).getNotification(notification.getId())
            assertEquals(channel.id, posted.channelId)
            assertEquals(notification.getMessage(), posted.extras.getString(Notification.EXTRA_TEXT))
            val tap = shadowOf(posted.contentIntent).savedIntent
            assertEquals(WelcomeActivity::class.java.name, tap.component!!.className)
            assertEquals(id, tap.getStringExtra("id"))
        }
    }
}
