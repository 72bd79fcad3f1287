/*
 * Base for capture settings. It passes the mode provider up to CaptureSettings and, on
 * construction, applies fixed defaults: rear camera, torch off, overlay off, timeout 20, 300 DPI
 * and detection disabled.
 */
package app.capture4

import app.capture.DocumentCaptureModeProvider
import app.quality.CaptureSettings
import app.quality.DetectionMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch

abstract class CaptureConfigBase(
    captureModeProvider: DocumentCaptureModeProvider
) : CaptureSettings(captureModeProvider) {
    /**
     * Subclass init blocks run after this one, so they can override any of these values.
     */
    init {
        setCamera(Camera.REAR)
        setTorch(Torch.OFF)
        setOverlay(Overlay.OFF)
        setTimeout(20L)
        setDpi(300)
        setDetectionMode(DetectionMode.DISABLE)
    }
}
