package com.dramevik.capture.face.api

import com.dramevik.capture.face.api.listeners.RemoteCaptureListeners
import com.dramevik.capture.face.api.remote.EnvironmentInfo

/**
 * Use Cases for remote
 * @property camera default camera (FRONT facing)
 * @property environmentInfo provide environment variables such as base url
 * @property listeners capture callbacks
 * @property sessionId identifier of the remote session
 */
data class RemoteUseCase @JvmOverloads constructor(
    val sessionId: String,
    val listeners: RemoteCaptureListeners = RemoteCaptureListeners(),
    val environmentInfo: EnvironmentInfo,
) : UseCase() {
    /**
     * Declared in the body, so it is excluded from equals, hashCode, toString and copy; change it
     * after construction.
     */
    var camera = Camera.FRONT
}
