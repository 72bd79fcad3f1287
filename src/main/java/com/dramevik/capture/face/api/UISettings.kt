package com.dramevik.capture.face.api

import app.scene.InterpolatedSceneSettings
import app.scene.passive.OverlayScene
import veltazo.VeltaZoOptions
import kotlin.jvm.JvmOverloads

/**
 * Use case UI settings.
 */
data class UISettings @JvmOverloads constructor(
    val veltaZoCaptureSettings: VeltaZoOptions? = null,
    val passiveCaptureSettings: OverlayScene? = null,
    val joinThePointsCaptureSettings: InterpolatedSceneSettings? = null
)
