package capture2

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import itemselection.HandSide
import itemselection.ItemBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class FingerCaptureOptionsTest {

    @Test
    fun newOptionsUseTheRearCameraAndItemsSwitchToFingerCaptureUnlessAuthenticating() {
        val options = FingerCaptureOptions(BioCaptureMode.THUMB, HandSide.LEFT)
        assertEquals(Camera.REAR, options.camera)
        assertEquals(10L, options.timeout)
        assertEquals(BioCaptureMode.THUMB, options.mode)

        options.items = ItemBuffer()
        assertEquals(BioCaptureMode.FINGERS, options.mode)

        val authentication = FingerCaptureOptions(BioCaptureMode.AUTHENTICATION, HandSide.RIGHT)
        authentication.items = ItemBuffer()
        assertEquals(BioCaptureMode.AUTHENTICATION, authentication.mode)
    }
}
