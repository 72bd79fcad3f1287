/*
 * Replaces the view's capture side timer on the main thread whenever new settings arrive.
 */
package com.dramevik.mscprovider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentCaptureView.onNewSettings(settings: AdjudicationSettings) {
    withContext(Dispatchers.Main) {
        timer = SideTimer(settings.captureSideTimeout, this@onNewSettings::onCaptureDelayFinished)
    }
}
