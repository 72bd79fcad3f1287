/*
 * Runs the onboarding tutorial on top of the shared tutorial base. Steps come from the injected
 * step provider and are built only once. The tutorial start is reported to analytics on creation,
 * and the activity finishes when the tutorial ends. Resetting opens the next onboarding screen.
 */
package com.dortavan.eid.ui.onboarding

import analytics.events.PerfTracker
import android.os.Bundle
import com.dramevik.mobileid.tutorial.TutorialBaseActivity
import com.dramevik.mobileid.tutorial.TutorialStep
import org.koin.android.ext.android.inject
import tracking.AnalyticsRequest

class OnBoardingTutorialActivity: TutorialBaseActivity() {
    override val name: String = "On Boarding Tutorial Screen"

    private val viewModel by inject<OnBoardingTutorialSteps>()
    private val eventTracker by inject<PerfTracker>()
    /**
     * The step list is built once, on first access, so repeated reads of steps share the same
     * list.
     */
    private val screens: List<TutorialStep> by lazy { viewModel.getScreens() }

    override val steps: List<TutorialStep> get() = screens

    override fun reset() {
        super.reset()
        // Runs after the base reset, so the next screen opens only once the base state has been
        // reset.
        OnBoardingNavigator(this).openNextScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Report the start of the tutorial
        val tracker = eventTracker
        val eventName = PerfTracker.EventName.BEGIN_TUTORIAL.value
        // Runs on every onCreate, including recreation, because savedInstanceState is not checked;
        // the tracker's client, session and attributes go with the event.
        AnalyticsRequest.Builder(tracker.client, tracker.session, eventName)
            .setCache(tracker.attributes)
            .build()
            .send()
    }

    override fun onTutorialFinished() {
        finish()
    }

    override fun initSteps() {
        close()
    }

}
