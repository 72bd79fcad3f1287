package com.dortavan.eid.ui.onboarding

import analytics.events.EnrollmentAnalyticsReporter
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsModuleDefinition
import com.dortavan.eid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.Settings
import storage.InMemoryStore
import storage.KeyValueStore

/** The permissions screen's terms button, its analytics from the app's analytics module: the terms page opens. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingPermissionsActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun termsButtonOpensTheTermsPage() {
        val settings = Settings()
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                module { single<Settings> { settings }; single<KeyValueStore> { InMemoryStore() } },
                module(moduleDeclaration = AnalyticsModuleDefinition)
            )
        }.koin
        assertNotNull(koin.get<EnrollmentAnalyticsReporter>())
        val activity = Robolectric.buildActivity(OnBoardingPermissionsActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.onboarding_terms_button).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(settings.getPages().terms, started.dataString)
        assertFalse(activity.findViewById<View>(R.id.onboarding_start_button).isClickable)
    }
}
