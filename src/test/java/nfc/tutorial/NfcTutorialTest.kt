package nfc.tutorial

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The NFC tutorial page for the chip's position (GetNfcTutorial's pages): its subtitle, and its button starts the reading. */
@RunWith(RobolectricTestRunner::class)
class NfcTutorialTest {

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun pageOfTheChipPositionShowsAndItsButtonStartsTheReading() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        activity.setContent { NfcTutorial(NfcLocation.SWIPE, { clicks += "start" }, { clicks += "back" }, { clicks += "help" }) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val nodes = (root.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all()
        val texts = nodes.flatMap { it.texts() }
        assertTrue(texts.contains(activity.getString(R.string.mid_sdk_nfc_tutorial_scan_subtitle_swipe)))
        assertTrue(!texts.contains(activity.getString(R.string.mid_sdk_nfc_tutorial_scan_subtitle_top)))

        val label = activity.getString(R.string.mid_sdk_nfc_tutorial_scan_button_text).uppercase()
        nodes.single { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("start"), clicks)
    }

    @Test
    fun bottomChipPageShowsTheBottomSubtitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { NfcTutorial(NfcLocation.BOTTOM, {}, {}, {}) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val texts = (root.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all().flatMap { it.texts() }
        assertTrue(texts.contains(activity.getString(com.dortavan.eid.R.string.mid_sdk_nfc_tutorial_scan_subtitle_bottom)))
    }
}
