/*
 * Works out which onboarding timeout phase the user is in and how long to wait before the next
 * check. The time from the first notification to the deadline is split into ten equal slices. The
 * number of slices still left picks a TimeExtension subtype, and each result carries a wait in
 * seconds that WaitAndShowDialogContinuation turns into a delay.
 */
package com.dortavan.eid.ui.onboarding

import com.dortavan.eid.ui.onboarding.TimeExtension.ActiveExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.CompletedExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.PendingExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.StartedExtension
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import app.logging.LoggerProvider

object OnBoardingTimeoutCalculator {
    internal val log by LoggerProvider.logger()

    fun scheduleFor(
        started: LocalDateTime,
        current: LocalDateTime,
        enrollmentTimespanInMinutes: Long,
        firstNotificationAppearsAfterMinute: Long
    ): TimeExtension {
        val notificationIntervals = 10
        val mins = TimeUnit.MINUTES
        val timespanInMillis = mins.toMillis(enrollmentTimespanInMinutes)
        val firstNotificationAppearsAfterMillis =
            mins.toMillis(firstNotificationAppearsAfterMinute)
        // Slice length: a 30-minute timespan with the first notification at minute 10 gives
        // (1,800,000 − 600,000) / 10 = 120,000 ms.
        val notificationAppearsBetweenTimeInMillis =
            (timespanInMillis - firstNotificationAppearsAfterMillis) / notificationIntervals

        val firstNotification = started.plusMinutes(firstNotificationAppearsAfterMinute)
        val deadline = started.plusMinutes(enrollmentTimespanInMinutes)
        val timeLeftInMillis = Duration.between(current, deadline).toMillis()
        // Slices still left, rounded up: with 120,000 ms slices, 10 minutes left gives 5, 3
        // minutes gives ceil(1.5) = 2, and 1 minute gives 1. Past the deadline the time left is
        // negative, so the count is zero or below.
        val isActionScheduled =
            (ceil(timeLeftInMillis / notificationAppearsBetweenTimeInMillis.toDouble()).toInt())

        // The deadline and too-early checks run first. Before the first notification the count is
        // above ten and would otherwise land in the else branch.
        return when {
            current.isAfter(deadline) -> {
                log.logD { "User has exhausted the amount of time for onboarding" }
                // Dividing the time left by the slice count gives the length of the current slice.
                // When the count is zero, the raw time left is used, and here that value is
                // negative.
                PendingExtension(TimeUnit.MILLISECONDS
                    .toSeconds(if (isActionScheduled != 0) timeLeftInMillis.div(isActionScheduled) else timeLeftInMillis))
            }
            current.isBefore(firstNotification) -> {
                log.logD { "Too early to notify the user" }
                StartedExtension(started, TimeUnit.MILLISECONDS
                    .toSeconds(notificationAppearsBetweenTimeInMillis))
            }
            // At the first notification exactly ten slices remain, so this covers the early part
            // of the window. With 120,000 ms slices and 5 left, 600,000 / 5 gives 120 s.
            isActionScheduled in 3..notificationIntervals -> {
                log.logD { "We are in active phase right now, just count the seconds and display timer" }
                ActiveExtension(
                    TimeUnit.MILLISECONDS
                        .toSeconds(if (isActionScheduled != 0) timeLeftInMillis.div(isActionScheduled) else timeLeftInMillis)
                )
            }
            // Two slices left: 3 minutes left gives 180,000 / 2 = 90 s.
            isActionScheduled == 2 -> {
                log.logD { "Time to block UI with loading dialog" }
                CompletedExtension(TimeUnit.MILLISECONDS
                    .toSeconds(if (isActionScheduled != 0) timeLeftInMillis.div(isActionScheduled) else timeLeftInMillis))
            }
            else -> {
                // Reached with one slice left, or with a count above ten caused by the integer
                // division of the slice length.
                log.logD { "Keep waiting, too early to block UI" }
                PendingExtension(TimeUnit.MILLISECONDS
                    .toSeconds(if (isActionScheduled != 0) timeLeftInMillis.div(isActionScheduled) else timeLeftInMillis))
            }
        }
    }
}
