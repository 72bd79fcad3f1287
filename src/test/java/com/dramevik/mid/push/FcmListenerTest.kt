@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dramevik.mid.push

import android.content.Context
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.analytics3.EventTracker
import app.auth3.PushMessageHandler
import app.midsdk.CredentialRepository2
import app.midsdk.PushSettingsSource
import app.navigation6.AttributeResolver
import app.notification.AppNotification
import app.notification.channel.DefaultChannelHolder
import app.pushnotification.PushNotificationConfig
import app.pushnotification.PushTokenReceiver
import com.google.firebase.messaging.RemoteMessage
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider
import session.flags.SessionFlags

/** The FCM service, created as Android creates it: a new push token reaches the SDK's push handler. */
@RunWith(RobolectricTestRunner::class)
class FcmListenerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun <T> none(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Test
    fun handsANewTokenToTheSdk() {
        val tokens = mutableListOf<String>()
        val received = CountDownLatch(1)
        val handler = object : PushMessageHandler {
            override suspend fun start() {}
            override suspend fun onTokenRefreshed(token: String) {
                tokens += token
                received.countDown()
            }
            override suspend fun onMessageReceived(data: Map<String, String?>, notification: RemoteMessage.Notification?) {}
        }
        val receiver = PushTokenReceiver(
            none(EventTracker::class.java),
            DefaultChannelHolder(context.getSystemService(android.app.NotificationManager::class.java), ResourceProvider(context)),
            SessionFlags(),
            PushSettingsSource(none(CredentialRepository2::class.java)),
            PushNotificationConfig(none(AppNotification.Factory::class.java), none(AttributeResolver::class.java)),
        )
        GlobalContext.startKoin {
            modules(module {
                single<Context> { context }
                single<PushMessageHandler> { handler }
                single { receiver }
            })
        }

        Robolectric.buildService(FcmListener::class.java).create().get().onNewToken("token-1")

        assertTrue(received.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("token-1"), tokens)
    }

    @Test
    fun aMessageQueuesItsWorkOnceTheManifestsStartUpProviderRan() {
        GlobalContext.startKoin { modules(module { single<Context> { context } }) }
        // As Android creates the manifest's providers at the start: androidx.startup sets up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dortavan.eid.androidx-startup")

        Robolectric.buildService(FcmListener::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app").addData("id", "1").build())

        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("background_events_work").get().size)
    }
}
