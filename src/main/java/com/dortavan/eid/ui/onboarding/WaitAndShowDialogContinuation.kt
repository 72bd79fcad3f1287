/*
 * Runs one wait-then-notify cycle for the onboarding timeout dialog. It reads the timespan
 * settings and fixes the enrollment start time, storing it for a new enrollment and reading it
 * back for a next step. It then asks OnBoardingTimeoutCalculator for the phase and suspends for
 * that phase's wait. Finally it maps the same phase to a SessionDialogState and emits it on the
 * dialog event bus.
 */
package com.dortavan.eid.ui.onboarding

import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogStarter.OnBoardingDialogType
import com.dortavan.eid.ui.onboarding.TimeExtension.ActiveExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.CompletedExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.PendingExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.StartedExtension
import app.biometric.dialog.SessionDialogState.Dismissed
import app.biometric.dialog.SessionDialogState.SecondsLeft
import app.biometric.dialog.SessionDialogState.TimeoutExpired
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import timeutil.EpochTimeConverter

/**
 * Coroutine body started by [OnBoardingTimeoutDialogStarter.waitAndShowDialog]: waits until the
 * next onboarding timeout step and then publishes the matching dialog state.
 */
class WaitAndShowDialogContinuation(
    private val starter: OnBoardingTimeoutDialogStarter,
    private val dialogType: OnBoardingDialogType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The config is read once per setting, and both values are in minutes.
        val enrollmentTimespanInMinutes =
            starter.configurationRepository.appConfig().onBoardingTimeoutSettings().enrollmentTimespanInMinutes.toLong()
        val firstNotificationAppearsAfterMinute =
            starter.configurationRepository.appConfig().onBoardingTimeoutSettings().firstNotificationAppearsAfterMinute.toLong()

        starter.log.logD {
            "Show onboarding dialog type ${dialogType.name}"
        }

        val currentTimeMillis = starter.timeProvider.currentTimeMillis()
        val firstStartDate = if (dialogType == OnBoardingDialogType.NEXT) {
            // With no stored start date this falls back to 0, the epoch start, which puts the
            // calculation past the deadline and yields a PendingExtension.
            starter.onBoardingStorage.cache.get("enrollment_start_date")?.toLong() ?: 0L
        } else {
            // apply returns the current time itself after storing it as a string, so a NEW step
            // both resets the stored start and uses it.
            currentTimeMillis.apply { starter.onBoardingStorage.cache.put("enrollment_start_date", toString()) }
        }

        starter.log.logD {
            "First start date for ${dialogType.name} is $firstStartDate"
        }

        val extension = OnBoardingTimeoutCalculator.scheduleFor(
            EpochTimeConverter.toLocalDateTime(firstStartDate),
            EpochTimeConverter.toLocalDateTime(currentTimeMillis),
            enrollmentTimespanInMinutes,
            firstNotificationAppearsAfterMinute
        )
        when (extension) {
            is StartedExtension -> {
                // Counts whole minutes elapsed, truncated: 3.5 minutes gives 3. With the first
                // notification at minute 10 the delay is then 7 minutes, so the wake-up lands up
                // to a minute after the notification time.
                val minutes = Duration
                    .between(extension.started, EpochTimeConverter.toLocalDateTime(currentTimeMillis))
                    .toMinutes()

                starter.delayer.delay(
                    TimeUnit.MINUTES.toMillis(firstNotificationAppearsAfterMinute - minutes)
                )
            }
            is ActiveExtension -> starter.delayer.delay(
                TimeUnit.SECONDS.toMillis(extension.extensionTimeInSeconds)
            )
            is CompletedExtension -> starter.delayer.delay(
                TimeUnit.SECONDS.toMillis(extension.extensionTimeInSeconds)
            )
            is PendingExtension -> {
                starter.delayer.delay(
                    TimeUnit.SECONDS.toMillis(extension.extensionTimeInSeconds)
                )
            }
            else -> return
        }

        starter.log.logD {
            "Next onboarding step for ${dialogType.name} is $extension"
        }

        // Uses the extension computed before the delay as is; the phase is not recomputed after
        // waking. A PendingExtension becomes Dismissed, and its seconds are discarded.
        val dialogState = when (extension) {
            is StartedExtension -> SecondsLeft(extension.extensionTimeInSeconds)
            is ActiveExtension -> SecondsLeft(extension.extensionTimeInSeconds)
            is CompletedExtension -> TimeoutExpired(extension.extensionTimeInSeconds)
            is PendingExtension -> Dismissed
        }

        starter.dialogEventBus.emitTimeout(dialogState)
    }
}
