package com.dramevik.biometricsdkuiextensions.ui.scene.drawing

import android.graphics.Canvas

/**
 * Stand-in for the biometric SDK UI's drawing model (the SDK's renderer is not in the tree): what a
 * drawing area draws over the preview. This one draws nothing, so setting it clears the area.
 */
open class DrawingModel {
    open fun draw(canvas: Canvas) {}
}
