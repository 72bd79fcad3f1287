/*
 * Collects the ids of back-facing cameras once, at construction. It then answers whether any of
 * those cameras can output JPEG at an exact width and height. With a null camera manager the id
 * list stays null and no resolution is ever supported.
 */
package app.device4

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.frame.CaptureResolution

class CameraInfoProvider(
    val cameraManager: CameraManager?
) {
    val backCameraIds: List<String>?

    init {
        // Only back-facing cameras are kept
        backCameraIds = cameraManager?.cameraIdList?.map { cameraId ->
            cameraId.takeIf {
                // LENS_FACING is compared with 1. A missing value gives false, so takeIf yields
                // null and filterNotNull drops that id.
                cameraManager.getCameraCharacteristics(it)
                    .get(CameraCharacteristics.LENS_FACING) ?.equals(1) ?: false
            }
        }?.filterNotNull()
    }

    fun supportsResolution(resolution: CaptureResolution): Boolean {
        // Returns true on the first camera with an exact match; 1920x1080 matches only a 1920x1080
        // JPEG size, not 1080x1920.
        backCameraIds?.forEach { cameraId ->
            val size = cameraManager?.getCameraCharacteristics(cameraId)
                ?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG)
                ?.firstOrNull { it.width == resolution.width && it.height == resolution.height }
            if (size != null) return true
        }
        return false
    }
}
