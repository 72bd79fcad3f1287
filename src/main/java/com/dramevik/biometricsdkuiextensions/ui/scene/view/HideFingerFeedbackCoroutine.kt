/*
 * Sets the finger feedback layout to GONE; if no view has that id, the safe call makes this do
 * nothing.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import uiresources.R

internal class HideFingerFeedbackCoroutine(
    private val view: SceneView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.findViewById<View>(R.id.fingerFeedbackLayout)?.visibility = View.GONE
    }
}
