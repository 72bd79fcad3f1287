/*
 * Hides the scene's general feedback layout with GONE, so it takes no space in the layout.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import uiresources.R

internal class HideFeedbackCoroutine(
    private val view: SceneView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.findViewById<View>(R.id.feedbackLayout).visibility = View.GONE
    }
}
