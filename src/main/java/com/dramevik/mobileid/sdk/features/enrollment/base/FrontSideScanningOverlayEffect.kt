/*
 * Builds a suspend block that shows the scan text for two seconds and then the loader, announcing
 * each step.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import app.accessibility.AccessibilityAnnouncer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import registration.OverlayStage

/**
 * With a null announcer, the stage changes and the delay still happen, only silently.
 */
internal fun FrontSideScanningOverlayEffect(
    announcer: AccessibilityAnnouncer?,
    textScanning: String,
    textSuccess: String,
    stage: MutableState<OverlayStage>
): suspend () -> Unit = {
    stage.value = OverlayStage.TEXT
    announcer?.announce(textScanning)
    delay(2000L)
    stage.value = OverlayStage.LOADER
    announcer?.announce(textSuccess)
}
