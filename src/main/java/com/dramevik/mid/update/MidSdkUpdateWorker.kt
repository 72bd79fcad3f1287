/*
 * Runs a WorkManager background job that calls startUpdate on the Koin-injected PinPolicy and
 * turns the outcome into a work Result. Any exception other than cancellation is logged and
 * reported as failure.
 */
package com.dramevik.mid.update

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.logging.LoggerProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.registration.RegistrationUseCase as PinPolicy

import java.util.concurrent.CancellationException

private const val msgStartUpdate = "Start updating Credentials Store..."
private const val msgFinishUpdate = "Finish Update"
private const val msgUpdateFailed = "Update failed!"

/**
 * This class is used to update the Mobile SDK in background.
 */
class MidSdkUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {
    private val log by LoggerProvider.create()
    /**
     * Koin resolves this only when doWork first reads value, not when the worker is constructed.
     */
    private val koinLazy: Lazy<PinPolicy> = inject()

    override suspend fun doWork(): Result {
        log.d { msgStartUpdate }
        return try {
            koinLazy.value.startUpdate()
            log.d { msgFinishUpdate }
            // Reached only if startUpdate returns without throwing.
            Result.success()
        } catch (cancellationException: CancellationException) {
            // Cancellation must reach the coroutine machinery unchanged
            throw cancellationException
        } catch (e: Exception) {
            log.e(e) { msgUpdateFailed }
            // Failure, not retry, so WorkManager does not reschedule this attempt.
            Result.failure()
        }
    }
}
