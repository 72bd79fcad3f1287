/*
 * Builds a suspend block that steps the shared overlay stage through timed phases and announces
 * each one.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import app.accessibility.AccessibilityAnnouncer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import registration.OverlayStage

internal fun BackSideScanningOverlayEffect(
    flip: Boolean,
    announcer: AccessibilityAnnouncer?,
    textFlip: String,
    textScanning: String,
    textSuccess: String,
    stage: MutableState<OverlayStage>
): suspend () -> Unit = {
    if (flip) {
        // This FLIP phase runs only when flip is set, and it adds two seconds, so the whole run
        // lasts four seconds instead of two.
        stage.value = OverlayStage.FLIP
        announcer?.announce(textFlip)
        delay(2000L)
    }
    stage.value = OverlayStage.TEXT
    announcer?.announce(textScanning)
    delay(2000L)
    stage.value = OverlayStage.LOADER
    announcer?.announce(textSuccess)
}
