package com.dortavan.eid.ui.onboarding

import com.dortavan.eid.ui.onboarding.TimeExtension.ActiveExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.CompletedExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.PendingExtension
import com.dortavan.eid.ui.onboarding.TimeExtension.StartedExtension
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding timeout's phases for the settings' 30-minute enrollment with the first notice at
 * minute 25 (ten 30-second slices after it): too early, counting down, blocking, and past the end.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTimeoutCalculatorTest {

    private val started = LocalDateTime.of(2026, 1, 1, 10, 0)

    private fun at(minutes: Long, seconds: Long = 0) =
        OnBoardingTimeoutCalculator.scheduleFor(started, started.plusMinutes(minutes).plusSeconds(seconds), 30, 25)

    @Test
    fun phasesFollowTheTimeLeft() {
        val early = at(5) as StartedExtension
        assertEquals(started, early.started)
        assertEquals(30, early.extensionTimeInSeconds)

        assertEquals(30, (at(26) as ActiveExtension).extensionTimeInSeconds)
        assertEquals(30, (at(29) as CompletedExtension).extensionTimeInSeconds)
        assertEquals(30, (at(29, 30) as PendingExtension).extensionTimeInSeconds)
        assertTrue(at(31) is PendingExtension)
    }
}
