package com.dramevik.mobileid.tutorial

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialStepperTest {
    private class Step(override val title: String) : TutorialStep {
        override val subtitle = "$title-id"
        override val description = "$title-text"
        override val nextLabel = "$title-next"
        override val backLabel = ""
        override fun setButtons(nextButton: Button, skipButton: Button, actionButton: Button) {
            actionButton.text = title
        }
    }

    private class Host : TutorialStepView {
        val shown = mutableListOf<Fragment>()
        override fun showStep(step: TutorialStep) = Unit
        override fun <F : Fragment> replaceFragment(fragment: F, add: Boolean) {
            shown += fragment
        }
        override fun close() = Unit
    }

    @Test
    fun nextWalksTheStepsAndStopsAtTheLastBackReturnsUntilTheFirst() {
        val host = Host()
        val stepper = TutorialStepper(listOf(Step("one"), Step("two")), host)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        stepper.buttons = List(3) { Button(context) }

        assertTrue(stepper.navigate(1))
        assertEquals("one", stepper.titleFlow.value)
        assertFalse(stepper.hasPreviousFlow.value)
        assertTrue(stepper.navigate(1))
        assertEquals("two", stepper.titleFlow.value)
        assertEquals("two-id", stepper.currentStepName)
        assertTrue(stepper.hasPreviousFlow.value)
        assertEquals("two", stepper.buttons[2].text.toString())
        assertEquals(2, host.shown.size)

        // At the last step next ends the tutorial (false); back returns one step, not past the first.
        assertFalse(stepper.navigate(1))
        assertTrue(stepper.navigate(0))
        assertEquals("one", stepper.titleFlow.value)
        assertFalse(stepper.navigate(0))
        assertEquals(2, host.shown.size)
    }

    @Test
    fun theBarSubtitleIsTheStepDescriptionNotItsNextLabel() {
        val stepper = TutorialStepper(listOf(Step("one")), Host())
        stepper.buttons = emptyList()

        assertTrue(stepper.navigate(1))
        assertEquals("one-text", stepper.descriptionFlow.value)
    }
}
