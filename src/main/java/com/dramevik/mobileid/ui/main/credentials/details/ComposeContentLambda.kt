package com.dramevik.mobileid.ui.main.credentials.details

import androidx.compose.runtime.Composable
import app.credentials.details.DynamicColumnViewController
import app.credentials.details.dynamicColumnView

/**
 * Compose content of the fragment, showing the dynamic column view for [controller].
 */
class ComposeContentLambda(private val controller: DynamicColumnViewController) {
    /**
     * Must be called from composition, so it can only run inside a Compose content block.
     */
    @Composable
    operator fun invoke() {
        // Renders whatever the controller holds; this wrapper keeps no state of its own.
        dynamicColumnView(controller)
    }
}
