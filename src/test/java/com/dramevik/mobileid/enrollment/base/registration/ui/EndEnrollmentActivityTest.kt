package com.dramevik.mobileid.enrollment.base.registration.ui

import android.widget.Button
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndEnrollmentActivityTest {

    @Test
    fun theEndOfEnrollmentScreenClosesOnItsButton() {
        val activity = Robolectric.buildActivity(EndEnrollmentActivity::class.java).setup().get()

        activity.findViewById<Button>(R.id.end_enrollment_button).performClick()

        assertTrue(activity.isFinishing)
    }
}
