@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dramevik.mid.push

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics3.EventTracker
import app.auth3.PushMessageHandler
import app.midsdk.CredentialRepository2
import app.midsdk.PushSettingsSource
import app.navigation6.AttributeResolver
import app.notification.AppNotification
import app.notification.channel.ChannelSpec
import app.notification.channel.DefaultChannelHolder
import app.pushnotification.PushNotificationConfig
import app.pushnotification.PushTokenReceiver
import com.google.firebase.messaging.RemoteMessage
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import json.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider
import session.flags.SessionFlags

/**
 * A push message that FcmListener hands on: the worker gives its data to the SDK's push handler and
 * shows it as a notification while the app is in the background.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationReceivedWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun handsTheDataToTheSdkAndShowsTheNotification() {
        val received = mutableListOf<Map<String, String?>>()
        val handler = object : PushMessageHandler {
            override suspend fun start() {}
            override suspend fun onTokenRefreshed(token: String) {}
            override suspend fun onMessageReceived(data: Map<String, String?>, notification: RemoteMessage.Notification?) {
                received += data
            }
        }
        val shown = mutableListOf<String>()
        val notifications = object : AppNotification.Factory {
            override fun create(title: String, message: String, data: Map<String, String>) = object : AppNotification {
                override fun getId() = 1
                override fun getTitle() = title
                override fun getMessage() = message
                override fun getData() = data
                override fun show(channel: ChannelSpec) {
                    shown += message
                }
            }
        }
        val texts = object : AttributeResolver {
            override fun getString(key: String, prefix: String) = ""
        }
        val source = PushSettingsSource(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialRepository2::class.java)) { _, _, _ -> null } as CredentialRepository2
        )
        val receiver = PushTokenReceiver(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventTracker::class.java)) { _, _, _ -> null } as EventTracker,
            DefaultChannelHolder(context.getSystemService(android.app.NotificationManager::class.java), ResourceProvider(context)),
            SessionFlags(),
            source,
            PushNotificationConfig(notifications, texts),
        )
        GlobalContext.startKoin {
            modules(module {
                single<PushMessageHandler> { handler }
                single { source }
                single { receiver }
            })
        }
        val input = Data.Builder()
            .putString("message", "Open the app to answer")
            .putString(NotificationReceivedWorker.DATA_KEY, JsonParser().toJson(mapOf("id" to "7")))
            .build()

        val result = runBlocking { NotificationReceivedWorker(context, parameters(input)).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(mapOf("id" to "7")), received)
        assertEquals(listOf("Open the app to answer"), shown)
    }

    private fun parameters(input: Data): WorkerParameters {
        val direct = Executor { it.run() }
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() },
        )
    }
}
