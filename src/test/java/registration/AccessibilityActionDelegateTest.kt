package registration

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessibilityActionDelegateTest {

    @Test
    fun aClickableViewHasOneClickActionWithTheLabel() {
        val view = View(RuntimeEnvironment.getApplication())
        view.isClickable = true
        view.accessibilityDelegate = AccessibilityActionDelegate("Open")

        val clicks = view.createAccessibilityNodeInfo().actionList.filter { it.id == AccessibilityNodeInfo.ACTION_CLICK }

        assertEquals(listOf<CharSequence?>("Open"), clicks.map { it.label })
    }
}
