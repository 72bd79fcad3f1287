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
import org.robolectric.shadows.ShadowChoreographer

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

    @Test
    fun aNewMessageIsNotHiddenByTheFadeOfTheOldOne() {
        val context = RuntimeEnvironment.getApplication()
        val message = TextView(context)
        val controller = ViewfinderController(ViewfinderShapeView(context), message, ImageView(context))
        val looper = shadowOf(Looper.getMainLooper())
        ShadowChoreographer.setPaused(true) // frames follow the clock, so the fade is still running after 100 ms

        controller.showMessage("Hold still", null, android.R.color.holo_red_dark)
        controller.fadeOutWithCallback(0L, 1000L, null)
        looper.idleFor(Duration.ofMillis(100))
        controller.showMessage("Move closer", null, android.R.color.holo_red_dark)
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(1f, message.alpha)

        controller.fadeOutWithCallback(500L, 50L, null)
        controller.showMessage("Too dark", null, android.R.color.holo_red_dark)
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(1f, message.alpha)
    }
}
