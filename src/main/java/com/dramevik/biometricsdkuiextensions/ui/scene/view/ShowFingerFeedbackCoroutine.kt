package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.View
import android.widget.TextView
import dl.E_2
import kotlinx.coroutines.CoroutineScope
import resources.R

/**
 * Shows the given finger feedback text and toggles the visibility of its layout.
 */
class ShowFingerFeedbackCoroutine(
    val sceneView: SceneView,
    val feedback: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The layout is hidden when E_2.c0 is true for the feedback and shown otherwise; the text
        // is set either way.
        sceneView.findChildView(R.id.fingerFeedbackLayout).visibility = if (!E_2.c0(feedback)) View.VISIBLE else View.GONE
        (sceneView.findChildView(R.id.fingerFeedbackText) as TextView).text = feedback
    }
}
