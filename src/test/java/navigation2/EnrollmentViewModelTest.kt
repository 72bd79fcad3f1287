package navigation2

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import navigation.EventBinder
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A view model's navigation commands reach the screen bound to it, each once. */
@RunWith(RobolectricTestRunner::class)
class EnrollmentViewModelTest {

    @Test
    fun commandsOfTheViewModelAreCarriedOutByTheBoundActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = EnrollmentViewModel()
        EventBinder.bind(viewModel, activity)

        viewModel.handleEvent(NavigationCommand.ActivityNavigation(Activity::class.java, mapOf("flow" to "primary")))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Activity::class.java.name, started.component?.className)
        assertEquals("primary", started.getStringExtra("flow"))
        assertNull(shadowOf(activity).nextStartedActivity)

        viewModel.handleEvent(NavigationCommand.ShowErrorEvent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
