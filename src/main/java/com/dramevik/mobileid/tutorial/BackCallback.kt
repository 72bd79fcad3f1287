/*
 * Enabled from creation, it asks the activity's view model to navigate with direction 0; on true
 * it refreshes the title, on false it finishes the tutorial, and initSteps runs in both cases.
 */
package com.dramevik.mobileid.tutorial

import androidx.activity.OnBackPressedCallback

internal class BackCallback(private val activity: TutorialBaseActivity) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (TutorialBaseActivity.viewModelOf(activity).navigate(0)) {
            TutorialBaseActivity.refreshTitle(activity)
        } else {
            activity.finishTutorial()
        }
        activity.initSteps()
    }
}
