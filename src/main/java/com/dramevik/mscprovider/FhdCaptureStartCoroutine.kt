package com.dramevik.mscprovider

import capture.CaptureStatus
import kotlinx.coroutines.withContext

internal suspend fun fhdCaptureStart(wrapper: MscCaptureController): Unit = with(wrapper) {
    // An already running capture goes through retry() before the engine is stopped.
    if (state == CaptureStatus.CAPTURE_STARTED) retry()
    stopEngine()
    with(engine) {
        // Camera settings are replaced only after the engine is stopped. High resolution is
        // always disabled here (a full-HD start).
        cameraSettings = config.camera.run {
            CameraConfiguration(
                torch,
                cameraSide,
                NativeFeatureState.DISABLED,
            )
        }
        // Suspends until startPreview returns on the io scope's context.
        withContext(wrapper.ioScope.coroutineContext) { startPreview() }
    }
}
