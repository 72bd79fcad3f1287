package app.pin2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.pin.PinViewEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinResultBroadcasterTest {

    @Test
    fun pinScreenResultReachesTheReceiversOfThePinResultEvent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val received = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }, IntentFilter(PinResultEnvelope.TYPE.name))

        PinResultBroadcaster(context).sendResult(PinViewEvent.Ok)
        shadowOf(Looper.getMainLooper()).idle()

        val extras = received.single().extras!!
        assertEquals(PinViewEvent.Ok, extras.keySet().single().let { extras.getParcelable<PinViewEvent>(it) })
    }
}
