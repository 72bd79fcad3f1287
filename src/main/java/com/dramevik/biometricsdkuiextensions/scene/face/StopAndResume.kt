/*
 * When invoked, resumes the controller's scene view first and then the coroutine suspended on it.
 */
package com.dramevik.biometricsdkuiextensions.scene.face

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StopAndResume(
    private val controller: FaceCaptureSceneController,
    private val continuation: Continuation<Unit>
) : () -> Unit {

    override fun invoke() {
        controller.sceneView.resumeScene()
        continuation.resume(Unit)
    }
}
