package com.dortavan.eid.ui.onboarding

import android.content.Context
import com.dortavan.eid.R
import com.dramevik.mobileid.tutorial.AbstractTutorialStep
import com.dramevik.mobileid.tutorial.TutorialStep
import configuration.ConfigurationProvider

/**
 * Holds the configuration provider and context, and gives the onboarding tutorial its pages.
 */
class OnBoardingTutorialSteps(
    private val configurationProvider: ConfigurationProvider,
    private val context: Context
) {
    /**
     * The onboarding tutorial's pages. Nothing in the app names them, so this is a single page
     * (the app's name, and the continue label on its next button); the tutorial needs at least one.
     */
    fun getScreens(): List<TutorialStep> = listOf(OnBoardingPage(context))

    private class OnBoardingPage(context: Context) : AbstractTutorialStep() {
        override val title: String = context.getString(R.string.app_name)
        override val subtitle: String = ""
        override val description: String = ""
        override val nextLabel: String = context.getString(R.string.continue_label)
        override val backLabel: String = ""

        override fun getDescription2(): String = ""
        override fun getActionLabel(): String = ""
        override fun getAnimation(): String = ""
    }
}
