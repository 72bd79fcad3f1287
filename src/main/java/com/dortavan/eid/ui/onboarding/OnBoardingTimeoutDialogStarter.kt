package com.dortavan.eid.ui.onboarding

import app.logging.LoggerProvider
import app.timeout.TimeoutEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import settings.Settings
import time.TimeProvider

/**
 * Schedules the onboarding timeout dialog: each [waitAndShowDialog] starts a job that waits until the next onboarding
 * timeout step and then posts that step's dialog state to [dialogEventBus] ([WaitAndShowDialogContinuation]).
 */
class OnBoardingTimeoutDialogStarter(
    val dialogEventBus: TimeoutEvents,
    val onBoardingStorage: EnrollmentStartDateCache,
    val timeProvider: TimeProvider,
    val configurationRepository: Settings,
    val delayer: TimeoutDelayer,
) {
    internal val log by LoggerProvider.logger()

    // A failed or cancelled dialog job leaves the later ones running.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun waitAndShowDialog(dialogType: OnBoardingDialogType): Job =
        scope.launch(block = WaitAndShowDialogContinuation(this, dialogType))

    /** NEW starts the onboarding clock now; NEXT goes on from the stored start time. */
    enum class OnBoardingDialogType {
        NEW,
        NEXT,
    }

    /** The waits of the timeout schedule. */
    class TimeoutDelayer {
        suspend fun delay(millis: Long) {
            kotlinx.coroutines.delay(millis)
        }
    }
}
