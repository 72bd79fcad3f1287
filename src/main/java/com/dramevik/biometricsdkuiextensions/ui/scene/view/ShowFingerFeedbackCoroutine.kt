package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.View
import android.widget.TextView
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
        // The layout is hidden when the feedback is blank and shown otherwise; the text is set
        // either way.
        sceneView.findChildView(R.id.fingerFeedbackLayout)?.visibility = if (!feedback.isBlank()) View.VISIBLE else View.GONE
        (sceneView.findChildView(R.id.fingerFeedbackText) as TextView).text = feedback
    }
}
