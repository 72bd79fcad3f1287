package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevik.mobileid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentDataRemovedActivityTest {

    @Test
    fun theRemovedScreenRestartsTheAppFromItsLauncherScreen() {
        val activity = Robolectric.buildActivity(DocumentDataRemovedActivity::class.java).setup().get()

        assertEquals(
            activity.getString(R.string.document_data_removed_title),
            activity.findViewById<TextView>(com.dortavan.eid.R.id.errorInfoTitle).text.toString()
        )
        val buttons = activity.buttonsView.findViewById<LinearLayout>(com.dramevik.mobileid.common.ui.R.id.buttonsContainer)
        buttons.getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.dortavan.eid.ui.welcome.WelcomeActivity", started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }
}
