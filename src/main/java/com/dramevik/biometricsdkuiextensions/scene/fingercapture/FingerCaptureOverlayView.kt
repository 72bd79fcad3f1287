/*
 * Takes bounding boxes, each paired with an integer value.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.RectF

interface FingerCaptureOverlayView {
    fun setBoundingBoxes(boxes: List<Pair<RectF, Int>>)
}
