package com.dramevik.mobileid.enrollment.base.more.view

import analytics.AppStartTracker
import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.dortavan.eid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The walk by touch on a 360 x 740 dp phone, drawn with native graphics. The program's start shows no screen (StartTest:
 * the launcher and every screen under the main activity look a class up by a hidden name first), so the walk goes
 * through the screens that open without one: the enrollment More menu, as MoreActivity holds it, and its cancel
 * question. Each control on the way has a size, lies on the screen and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class MoreMenuWalkTest {

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun assertOnScreen(view: View, what: String) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        assertTrue("$what is hidden", view.isShown)
        assertTrue("$what is 0 px", view.width > 0 && view.height > 0)
        assertTrue("$what lies off the screen at ${at.toList()}", at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= screen.widthPixels && at[1] + view.height <= screen.heightPixels)
    }

    /** A tap at the view's centre, sent to its window as a finger would be. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    @Test
    fun theMenusRowsAndTheCancelQuestionAreShownAndTakeATouch() {
        val events = mutableListOf<String>()
        val tracker = object : AnalyticsTracker {
            override fun tagScreen(screenName: String) {}
            override fun setScreenDimension(value: String) {}
            override fun tagEvent(eventName: String, attributes: Map<String, String>) { events += eventName }
        }
        startKoin { modules(module { single { AppStartTracker(tracker) } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val list = fragment.requireView() as RecyclerView

        // every row in view shows its word; the last one, cancel, is scrolled to as a finger would
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.bottom > list.height) continue
            val word = row.findViewById<TextView>(R.id.tv_item_name)
            assertOnScreen(word, "row $i's word")
            assertTrue("row $i has no word", word.text.isNotBlank())
        }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        val cancel = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.findViewById<TextView>(R.id.tv_item_name)
        assertOnScreen(cancel, "the cancel row's word")
        assertEquals(activity.getString(R.string.mid_sdk_cancel_enrollment_title), cancel.text.toString())
        touch(cancel)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog?
        assertTrue("the touch on the cancel row did not open its question", dialog?.isShowing == true)
        val no = dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)
        assertOnScreen(dialog.getButton(AlertDialog.BUTTON_POSITIVE), "the yes button")
        assertOnScreen(no, "the no button")
        touch(no)
        assertFalse("the no button did not close the question", dialog.isShowing)
        assertFalse(fragment.reloadPending)
        assertEquals(1, events.size)
    }
}
