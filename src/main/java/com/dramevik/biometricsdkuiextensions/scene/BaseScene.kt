package com.dramevik.biometricsdkuiextensions.scene

import app.graphics.FloatPosition
import app.graphics.IntPoint
import app.graphics.Scale2D
import app.overlay.OverlayActions
import app.scene2.ScanScene

abstract class BaseScene(
  val scale: Scale2D,
  val sceneView: ScanScene
) : Scene {
  /**
   * Runs during base construction, before subclass properties are initialised, so createLayout
   * must not read them.
   */
  val layout: OverlayActions = createLayout()

  companion object {
    val defaultSize = Scale2D(720f, 1280f)
  }

  /**
   * With scale (1.5, 2) and point (10, 20), the result is (15, 40).
   */
  fun toScaledPosition(position: IntPoint) =
    FloatPosition(scale.x * position.x, scale.y * position.y)

  // Half of the horizontal difference between scene and surface
  val offsetX get() = ((sceneView.getSceneSize().first.toFloat() - sceneView.getSurfaceSize().first.toFloat()) / 2).toInt()

  // Half of the vertical difference between scene and surface
  val offsetY get() = ((sceneView.getSceneSize().second.toFloat() - sceneView.getSurfaceSize().second.toFloat()) / 2).toInt()

  abstract fun createLayout(): OverlayActions
}
