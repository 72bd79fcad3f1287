package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import resources.R

/**
 * Sets the finger capture progress bar to the given value.
 */
class UpdateFingerProgressCoroutine(
    val sceneView: SceneView,
    val progress: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Android's ProgressBar clamps the value to its min and max range, so values outside it do not
     * throw.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (sceneView.findChildView(R.id.fingerCaptureProgress) as ProgressBar).progress = progress
    }
}
