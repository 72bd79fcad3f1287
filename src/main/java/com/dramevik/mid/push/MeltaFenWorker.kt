package com.dramevik.mid.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import meltafen.MeltaFenReceiver
import kotlinx.coroutines.delay
import app.logging.TaggedLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Registers the background events receiver for a fixed window after a push arrives, then releases
 * it; each run always succeeds.
 */
class MeltaFenWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
  context,
  workerParams
), KoinComponent {

  private val log by TaggedLogger("FirebaseNotifications")

  private val receiver: MeltaFenReceiver by lazy { get<MeltaFenReceiver>() }

  override suspend fun doWork(): Result {
    log.d { "++doWork" }
    receiver.register()
    try {
      // keep the receiver registered for 30 seconds
      delay(30_000L)
      log.d { "--doWork" }
    } finally {
      // Unregistration happens after the full delay, or when the coroutine is cancelled during the
      // wait.
      receiver.unregister()
    }
    return Result.success()
  }
}
