package com.dramevik.mobileid.permission

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionSettingsActionTest {

    @Test
    fun theSettingsButtonOpensThisAppsSettingsPage() {
        val activity = Robolectric.buildActivity(LocationPermissionErrorActivity::class.java).get()

        LocationSettingsAction(activity).invoke()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:" + activity.packageName, started.dataString)
    }
}
