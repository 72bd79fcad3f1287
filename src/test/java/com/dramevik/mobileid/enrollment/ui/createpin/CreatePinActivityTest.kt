package com.dramevik.mobileid.enrollment.ui.createpin

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The create-PIN screen starts from the manifest, and back stays disabled while the PIN is made. */
@RunWith(RobolectricTestRunner::class)
class CreatePinActivityTest {

    @Test
    fun startsAndSwallowsBack() {
        val activity = Robolectric.buildActivity(CreatePinActivity::class.java).setup().get()

        activity.onBackPressedDispatcher.onBackPressed()

        assertFalse(activity.isFinishing)
    }
}
