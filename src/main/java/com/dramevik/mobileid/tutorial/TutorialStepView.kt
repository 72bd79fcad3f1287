/*
 * View side of the stepper: it shows steps, swaps or adds fragments, and closes itself.
 */
package com.dramevik.mobileid.tutorial

import androidx.fragment.app.Fragment

interface TutorialStepView {

    fun showStep(step: TutorialStep)
    fun <F : Fragment> replaceFragment(fragment: F, add: Boolean)
    fun close()
    companion object
}
