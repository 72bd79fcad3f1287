package com.dramevik.mobileid.realid.ui

import android.os.Looper
import app.analytics3.EventTracker
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import realid.ActionKey
import realid.RealIdTrackers
import realid.SignatureAction
import settings.Settings
import storage.InMemoryStore

/** The Real ID entry screen: starting sends the pre-enrollment event and opens the requirements; details open the configured page. */
@RunWith(RobolectricTestRunner::class)
class GettingReadyScreenTest {

    private val events = mutableListOf<Pair<String, Map<String, String>>>()
    private val tracker = object : EventTracker {
        override fun logEvent(name: String) {}
        override fun logScreen(name: String) {}
        override fun tagEvent(name: String, properties: Map<String, String>) {
            events += name to properties
        }
    }
    private val configuration = RealIDConfiguration("Utah", "Driver License Division", "DLD", "https://example.test/requirements", "")
    private val store = InMemoryStore()
    private val viewModel = RealIDGettingReadyViewModel(MelsaTixStore(store), configuration, RealIdTrackers(Settings(), tracker, store))

    private fun lastCommand(): NavigationCommand? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getNavigationEvents().value?.getContent()
    }

    @Test
    fun startingReportsPreEnrollmentAndOpensRequirements() {
        viewModel.startEnrollment()

        val preEnrollment = events.first { it.first == "RealID PreEnrollment" }.second
        assertEquals(SignatureAction.BEGIN.value, preEnrollment[ActionKey.ACTION.value])
        val command = lastCommand() as NavigationCommand.NavigateEvent
        assertEquals(R.id.toRequirementsFragment, command.action.actionId)
    }

    @Test
    fun detailsOpenTheConfiguredRequirementsPage() {
        viewModel.showDetails()

        assertEquals(NavigationCommand.ShowUrl("https://example.test/requirements"), lastCommand())
    }
}
