package app.events3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens' one-shot events (inbox, documents, menus): posted once, handed out once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataEventsTest {

    @Test
    fun aPostedEventIsHandedOutOnlyOnce() {
        val events = MutableLiveData<ConsumableEvent<String>>()
        events.postEvent("open inbox item")
        shadowOf(Looper.getMainLooper()).idle()

        val event = events.value!!
        assertEquals("open inbox item", event.getContent())
        assertNull(event.getContent())
    }
}
