package morpho.urt.msc.mscengine

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The Camera 2 open callback: a thread waiting on the open lock must get it back whatever happens. */
@RunWith(RobolectricTestRunner::class)
class DeviceCallbackTest {

    @Test
    fun aDeviceClosedBeforeTheSessionIsBuiltStillReleasesTheOpenLock() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        var device: CameraDevice? = null
        manager.openCamera("0", object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) { device = camera }
            override fun onDisconnected(camera: CameraDevice) {}
            override fun onError(camera: CameraDevice, error: Int) {}
        }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        device!!.close()

        val engine = MSCEngine()
        engine.mSurfaceMode = EngineTarget.TEXTURE
        val utils = CameraUtils2(engine)
        utils.surfaceTexture = SurfaceTexture(1)
        utils.previewSize = Size(640, 480)
        utils.openLock.acquire()

        assertThrows(IllegalStateException::class.java) { DeviceCallback(utils).onOpened(device!!) }
        assertEquals(1, utils.openLock.availablePermits())
    }
}
