package app.ui.draw

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The top app bar with a close button, as the PIN unlock screen shows it. */
@RunWith(RobolectricTestRunner::class)
class MidTopCloseAppBarTest {

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aScreenReaderReadsTheCloseButtonAsClose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MidTopCloseAppBar("Unlocking", {}) }
        shadowOf(Looper.getMainLooper()).idle()

        val button = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .single { SemanticsActions.OnClick in it.config }
        assertEquals(listOf("Close"), button.config.getOrNull(SemanticsProperties.ContentDescription))
    }
}
