package com.dramevik.biometricsdkuiextensions.ui.scene.drawing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the biometric SDK UI's drawing area (the SDK's renderer is not in the tree): the
 * frame over the camera preview that holds the capture scene's target views (SceneView adds and
 * removes them, and reads its size as the scene's size).
 */
open class DrawingArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
