/*
 * When invoked, schedules a FaceSceneTask built from the controller and onDone to run after the
 * configured start delay.
 */
package com.dramevik.biometricsdkuiextensions.scene.face

import android.os.Handler

class DelayedPostAction(
    private val controller: FaceCaptureSceneController,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        Handler().postDelayed(
            FaceSceneTask(controller, onDone),
            controller.settings.timings().startDelay
        )
    }
}
