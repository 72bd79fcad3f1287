package com.dramevik.mobileid.ui.enrollment

import analytics.events.ApplicationStartedEvent
import app.analytics3.EventTracker
import config.AppConfiguration
import config.ConfigurationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import settings.Settings

class EnrollmentMenuAdapterTest {

    private fun adapter(menuKeys: List<String>, summary: String): EnrollmentMenuAdapter {
        val configuration = object : ConfigurationProvider {
            override fun current() = AppConfiguration(enrollmentMenu = AppConfiguration.EnrollmentMenu(menuKeys))
        }
        val tracker = java.lang.reflect.Proxy.newProxyInstance(
            EventTracker::class.java.classLoader, arrayOf(EventTracker::class.java)
        ) { _, _, _ -> error("not used") } as EventTracker
        val viewModel = EnrollmentMenuViewModel(
            EnrollmentMenuObjects(configuration),
            ApplicationStartedEvent(tracker),
            Settings(enrollmentSummary = summary)
        )
        return EnrollmentMenuAdapter(viewModel)
    }

    @Test
    fun theMenuListsTheConfiguredKnownEntriesAndTheSummaryOnlyWhenTheSettingsHaveOne() {
        val keys = listOf(MenuItem.PrivacyMenuItem.key, "Unknown", MenuItem.HelpMenuItem.key)
        assertEquals(2, adapter(keys, summary = "").itemCount)
        assertEquals(3, adapter(keys, summary = "Your enrollment").itemCount)
    }
}
