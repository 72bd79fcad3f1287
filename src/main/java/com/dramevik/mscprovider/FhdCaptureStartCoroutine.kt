package com.dramevik.mscprovider

import capture.CaptureState
import kotlinx.coroutines.withContext

internal suspend fun fhdCaptureStart(wrapper: MscEngineWrapper): Unit = with(wrapper) {
    // An already running capture goes through retry() before the engine is stopped.
    if (state == CaptureState.CAPTURE_STARTED) retry()
    stopEngine()
    with(engine) {
        // Camera settings are replaced only after the engine is stopped. The video source is
        // always disabled here.
        cameraSettings = config.cameraConfig.run {
            CameraConfiguration(
                torch = torch,
                cameraSide = cameraSide,
                videoSource = ChannelSource.DISABLED,
            )
        }
        // Suspends until startPreview returns on the io scope's context.
        withContext(wrapper.ioScope.coroutineContext) { startPreview() }
    }
}
