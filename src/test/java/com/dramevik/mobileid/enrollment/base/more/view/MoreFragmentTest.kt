package com.dramevik.mobileid.enrollment.base.more.view

import analytics.AppStartTracker
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The enrollment More menu: its list, and a tap on its cancel item, which asks to cancel and frees the menu. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    private val events = mutableListOf<String>()

    @Before
    fun koin() {
        val tracker = object : AnalyticsTracker {
            override fun tagScreen(screenName: String) {}
            override fun setScreenDimension(value: String) {}
            override fun tagEvent(eventName: String, attributes: Map<String, String>) { events += eventName }
        }
        startKoin { modules(module { single { AppStartTracker(tracker) } }) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun cancelItemAsksToCancelTheEnrollment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals(8, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(fragment.reloadPending)
        assertEquals(listOf("More menu: ${R.string.mid_sdk_cancel_enrollment_title}"), events)
    }
}
