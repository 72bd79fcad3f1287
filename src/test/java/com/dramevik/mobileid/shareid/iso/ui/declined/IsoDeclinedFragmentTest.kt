package com.dramevik.mobileid.shareid.iso.ui.declined

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The declined screen inflates its text_button layout through TextButtonBinding, and its button
 * goes back: with nothing on the back stack, the activity finishes.
 */
@RunWith(RobolectricTestRunner::class)
class IsoDeclinedFragmentTest {
    @Test
    fun buttonGoesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = IsoDeclinedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.requireView().findViewById<Button>(2131297228).performClick()

        assertTrue(activity.isFinishing)
    }
}
