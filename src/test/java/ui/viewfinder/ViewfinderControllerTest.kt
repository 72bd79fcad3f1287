package ui.viewfinder

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.microblink.view.viewfinder.ViewfinderShapeView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scan overlay's card message: shown over the viewfinder, then faded out, and the caller told. */
@RunWith(RobolectricTestRunner::class)
class ViewfinderControllerTest {

    @Test
    fun messageShowsTintedThenFadesOutAndCallsBack() {
        val context = RuntimeEnvironment.getApplication()
        val viewfinder = ViewfinderShapeView(context)
        val message = TextView(context).apply { visibility = View.GONE }
        val icon = ImageView(context)
        val controller = ViewfinderController(viewfinder, message, icon)

        controller.showMessage("Hold still", null, android.R.color.holo_red_dark)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hold still", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(context.getColor(android.R.color.holo_red_dark), viewfinder.b.color)

        var calledBack = false
        controller.fadeOutWithCallback(0L, 50L) { calledBack = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(calledBack)
        assertEquals(0f, message.alpha)
    }
}
