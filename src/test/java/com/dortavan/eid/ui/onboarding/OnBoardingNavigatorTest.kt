package com.dortavan.eid.ui.onboarding

import app.di2.configurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding tutorial's end, on the configuration service of the app's configuration module. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingNavigatorTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theTutorialsEndOpensThePermissionsScreenWhenNoTrialIsSwitchedOn() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(configurationModule)
        }

        OnBoardingNavigator(app).openNextScreen()

        assertEquals(OnBoardingPermissionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
