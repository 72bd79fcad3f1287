/*
 * Writes a message into the feedback text and shows the feedback layout only when the text is not
 * blank. Empty or whitespace-only text, such as "  ", hides the layout, but the text is still
 * assigned.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import uiresources.R

internal class ShowFeedbackCoroutine(
    private val view: SceneView,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.findViewById<View>(R.id.feedbackLayout).visibility = if (text.isNotBlank()) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.feedbackText).text = text
    }
}
