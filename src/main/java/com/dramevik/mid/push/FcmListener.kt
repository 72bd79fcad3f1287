package com.dramevik.mid.push

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dramevik.mid.update.MidSdkUpdateWorker
import json.JsonParser as JsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging.TaggedLogger
import org.koin.android.ext.android.get
import app.pushnotification.PushTokenReceiver
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import kotlin.coroutines.CoroutineContext

/**
 * Processes incoming FCM messages.
 *
 * There are two types of messages: notification messages and data-only messages.
 *
 * Both message types are handled via the [onMessageReceived] callback: the message data
 * and notification are passed to [NotificationReceivedWorker], followed by
 * [MidSdkUpdateWorker], and [MeltaFenWorker] is enqueued as unique work.
 */
class FcmListener : FirebaseMessagingService(), CoroutineScope {

  override val coroutineContext: CoroutineContext get() = scope.coroutineContext
  /**
   * SupervisorJob keeps one failed token upload from cancelling later launches in this scope.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  private val log by TaggedLogger("FirebaseNotifications")

  private val contextLazy: Lazy<Context> = lazy(SYNCHRONIZED) { get<Context>() }

  private val pushService: Lazy<PushTokenReceiver> = lazy(SYNCHRONIZED) {
    get<PushTokenReceiver>()
  }

  /**
   * Called when a message is received.
   *
   * @param [message] message - Remote message that has been received.
   */
  override fun onMessageReceived(message: RemoteMessage) {
    val messageData = message.data
    val notification = message.notification

    log.d { "onMessageReceived data: $messageData, notification: $notification" }

    val oneTime = OneTimeWorkRequest
        .Builder(MidSdkUpdateWorker::class.java)
        .build()
    val dataBundle = Data.Builder().apply {
      // Every data entry is copied as its own key, and the whole map is also stored as JSON under
      // "data", which a payload key named "data" would overwrite.
      message.data.forEach { (k, v) -> putString(k, v) }
      putString("data", JsonSerializer().toJson(message.data))
      val messageNotification = message.notification
      // The notification key is written only when present, so the worker must accept its absence
      // for data-only messages.
      if (messageNotification != null) {
        putString("notification", JsonSerializer().toJson(messageNotification))
      }
    }.build()
    val oneTime2 = OneTimeWorkRequest
        .Builder(NotificationReceivedWorker::class.java)
        .setInputData(dataBundle)
        .build()

    // Chained so the update worker starts only after the notification worker succeeds; a failure
    // there leaves the update worker unrun.
    WorkManager.getInstance(contextLazy.value)
        .beginWith(listOf(oneTime2))
        .then(listOf(oneTime))
        .enqueue()

    val oneTimeBackground = OneTimeWorkRequest
        .Builder(MeltaFenWorker::class.java)
        .build()
    WorkManager.getInstance(contextLazy.value)
        .enqueueUniqueWork(
            BACKGROUND_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            oneTimeBackground
        )
  }

  /**
   * Called when new FCM token is generated.
   */
  override fun onNewToken(token: String) {
    log.d { "onNewToken" }
    // Runs off the main thread because the receiver call may block.
    launch { pushService.value.newTokenReceived(token) }
  }

  private companion object {
    const val BACKGROUND_WORK_NAME = "background_events_work"
  }
}
