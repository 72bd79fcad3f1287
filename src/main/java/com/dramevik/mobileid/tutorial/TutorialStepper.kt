/*
 * Keeps the position in a non-empty list of tutorial steps and publishes the current step's title,
 * description and whether a previous step exists as read-only state flows. navigate decides
 * whether a back or next move is possible, and moveTo applies the move to the index, the flows,
 * the subtitle kept for currentStepName and the button setup. Only forward moves also hand a new
 * step fragment to stepView. currentIndex starts at -1, so the first forward move shows step 0,
 * and buttons must be assigned before any move or moveTo throws.
 */
package com.dramevik.mobileid.tutorial

import android.widget.Button
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TutorialStepper(@JvmField internal val steps: List<TutorialStep>, @JvmField val stepView: TutorialStepView) {
    lateinit var buttons: List<Button>
    @JvmField internal var currentIndex: Int

    private val titleState = MutableStateFlow("")
    val titleFlow = titleState.asStateFlow()
    private val descriptionState = MutableStateFlow("")
    val descriptionFlow = descriptionState.asStateFlow()
    private val hasPreviousState = MutableStateFlow(false)
    val hasPreviousFlow = hasPreviousState.asStateFlow()

    private var currentStepId: String = ""

    /** The shown step's name, for the log. */
    val currentStepName: String get() = currentStepId

    init {
        currentIndex = -1
        // Rejecting an empty list up front means the first forward move from -1 always has a step
        // to reach.
        if (steps.isEmpty()) {
            throw IllegalArgumentException("Steps cannot be empty".toString())
        }
    }

    fun canGoBack(): Boolean {
        return currentIndex > 0
    }

    fun navigate(direction: Int): Boolean {
        return when (direction) {
            NAV_BACK -> {
                // Going back only updates the index, flows and buttons, and no fragment is
                // replaced here; for example, index 2 becomes 1.
                if (canGoBack()) {
                    moveTo(currentIndex - 1)
                    true
                } else {
                    false
                }
            }

            NAV_NEXT -> {
                // With three steps the index goes from -1 to 0 to 1 to 2; at 2 this returns false
                // and nothing changes.
                if (currentIndex < steps.size - 1) {
                    currentIndex++
                    moveTo(currentIndex)
                    val tutorialStepFragment = TutorialStepFragment.newInstance(steps[currentIndex])

                    stepView.replaceFragment(tutorialStepFragment, true)
                    true
                } else {
                    false
                }
            }

            else -> {
                false
            }
        }
    }

    private fun moveTo(index: Int) {
        if (index < 0 || index >= steps.size) {
            throw IndexOutOfBoundsException("Step accessing out of bound")
        }
        currentIndex = index
        currentStepId = steps[index].subtitle
        titleState.value = steps[currentIndex].title
        descriptionState.value = steps[currentIndex].description
        hasPreviousState.value = canGoBack()
        // A non-empty list needs at least three buttons, taken as primary, secondary and third in
        // that order.
        if (buttons.isNotEmpty()) {
            steps[currentIndex].setButtons(buttons[0], buttons[1], buttons[2])
        }
    }

    companion object {
        private const val NAV_BACK = 0
        private const val NAV_NEXT = 1
        const val STATE_ACTIVE = 1
        const val STATE_DONE = 2
        const val STATE_IDLE = 0
    }
}
