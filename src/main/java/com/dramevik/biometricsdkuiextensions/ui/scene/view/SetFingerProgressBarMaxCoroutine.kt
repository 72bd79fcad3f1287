/*
 * Sets the maximum of the finger capture progress bar. ProgressBar.max is an Int, so toInt keeps
 * only the Long's low 32 bits, and a value such as 5000 passes through unchanged.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import uiresources.R

internal class SetFingerProgressBarMaxCoroutine(
    private val view: SceneView,
    private val max: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.findViewById<ProgressBar>(R.id.fingerCaptureProgress).max = max.toInt()
    }
}
