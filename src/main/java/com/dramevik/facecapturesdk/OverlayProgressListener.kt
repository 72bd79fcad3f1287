/*
 * Turns target reports into oval and quality callbacks on the view, and skips values that repeat.
 * Oval changes and quality changes are tracked separately, so one call may fire either callback,
 * both or neither.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.remote.model.OvalOverlay

internal class OverlayProgressListener(val view: CaptureListener) : TargetCallback {
    private var lastProgress = -1
    private var lastKey = ""
    override fun onTargetReached(width: Int, centerX: Int, centerY: Int, quality: Int) {
        val key = "$width:$centerX:$centerY"
        val sameKey = key == lastKey
        lastKey = key
        if (!sameKey) {
            // Oval size is derived from the reported face width
            view.onOval(
                OvalOverlay(
                    width = width.toFloat() * 1.8f,
                    height = width.toFloat() * 2.2f,
                    centerX = centerX.toFloat(),
                    centerY = centerY.toFloat(),
                ),
            )
        }
        val qualityChanged = quality != lastProgress
        lastProgress = quality
        if (qualityChanged) {
            // Raw quality is compared before clamping, so 150 and then 200 both notify, each as
            // 1.0, while 42 gives 0.42.
            view.onQuality(quality.coerceIn(0, 100) / 100f)
        }
    }
}
