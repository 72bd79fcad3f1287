package com.dramevik.biometricsdkuiextensions.scene

import capture.CaptureSessionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Attaches the capture session handler to the controller and, once that completes,
 * runs [onReady] if the launching scope is still active.
 */
internal class SceneStartCoroutine(
  private val controller: CaptureSceneController,
  private val captureSessionHandler: CaptureSessionHandler,
  private val onReady: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    controller.attachCaptureHandler(captureSessionHandler)
    // attachCaptureHandler may suspend and the scope can be cancelled meanwhile, so onReady runs
    // only if the scope is still active afterwards.
    if (scope.isActive) {
      onReady()
    }
  }
}
