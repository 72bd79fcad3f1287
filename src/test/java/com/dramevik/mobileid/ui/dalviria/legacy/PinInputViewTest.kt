package com.dramevik.mobileid.ui.dalviria.legacy

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The legacy PIN entry: each typed digit fills the first empty field, one digit a field, digits only. */
@RunWith(RobolectricTestRunner::class)
class PinInputViewTest {

    @Test
    fun digitsFillTheFieldsInOrderWhicheverFieldTakesThem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PinInputView(activity)
        activity.setContentView(view)
        val fields = view.digitViews

        fields[5].append("7")
        fields[5].append("x")
        fields[0].append("3")
        assertEquals(listOf("7", "3", "", "", "", ""), fields.map { it.text.toString() })
        assertFalse(view.isComplete())

        "1234".forEach { fields[1].append(it.toString()) }
        assertEquals("731234", fields.joinToString("") { it.text.toString() })
        assertTrue(view.isComplete())
        fields[2].append("9")
        assertEquals("731234", fields.joinToString("") { it.text.toString() })
    }
}
