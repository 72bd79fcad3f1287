package app.feedback2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The capture countdown shows whole seconds: the exact start first, then each partial second rounded up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecondsCountDownTimerTest {

    @Test
    fun countsThreeThreeTwoOneForThreeSeconds() {
        val shown = mutableListOf<Long>()
        var finished = false
        val timer = SecondsCountDownTimer(3000, { finished = true }, { shown += it })

        listOf(3000L, 2990L, 1990L, 990L).forEach(timer::onTick)
        timer.onFinish()

        assertEquals(listOf(3L, 3L, 2L, 1L), shown)
        assertEquals(true, finished)
    }
}
