package com.dramevik.mobileid.realid.ui.gettingready

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.model.MelsaTixStore
import tracking.AnalyticsRequest as AnalyticsEvent
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.Dispatcher
import navigation.NavigationCommand
import realid.ActionKey
import realid.AnalyticsTracker
import realid.RealIdTrackers
import realid.ReviewAction
import realid.SignatureAction

/**
 * View model hosting navigation and configuration logic for Real Id entry screen.
 */
class RealIDGettingReadyViewModel(val applicationStatus: MelsaTixStore,
                                  private val configuration: RealIDConfiguration,
                                  private val realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel(), ActionDispatcher by Dispatcher() {

    /**
     * Configured name of the current flow state.
     */
    val flowName: String = configuration.stateName

    /**
     * Reports the start of pre-enrollment and opens the requirements screen.
     */
    fun startEnrollment() {
        // Only resolves the logger
        log.javaClass
        // The pre-enrollment event is sent before navigating, so it is recorded even if navigation
        // does not happen.
        val tracker: AnalyticsTracker = realIDAnalyticsEventSender.preEnrollment
        val eventBuilder = AnalyticsEvent.Builder(tracker.client, tracker.category, "RealID PreEnrollment")
        eventBuilder.setScreen(tracker.screen)
        // The begin action is the only parameter added; client, category and screen come from the
        // tracker.
        eventBuilder.parameters.put(ActionKey.ACTION.value, SignatureAction.BEGIN.value)
        eventBuilder.build().send()
        // Phase tracking moves to document scanning at the same moment enrollment starts.
        realIDAnalyticsEventSender.phase.track(ReviewAction.SCANNING_DOCUMENT)
        val navDir = ActionOnlyNavDirections(R.id.toRequirementsFragment)
        emitEvent(NavigationCommand.Navigate(navDir))
    }

    /**
     * Opens the configured requirements URL.
     */
    fun showDetails() {
        // Only resolves the logger
        log.javaClass
        // The URL comes straight from configuration with no check; an empty value is emitted as
        // is.
        emitEvent(NavigationCommand.ShowUrl(configuration.requirementsUrl))
    }

    /**
     * Declared after its use in the methods; it is lazily provided, so ordering does not matter.
     */
    private val log by LoggerFactory.DEFAULT.provider()
}
