/*
 * Sets the finger progress layout to GONE; if no view has that id, the safe call skips the
 * assignment.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import uiresources.R

internal class HideFingerProgressBarCoroutine(
    private val view: SceneView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.findViewById<View>(R.id.fingerProgressLayout)?.visibility = View.GONE
    }
}
