/*
 * Forwards one face tracking result to the current scene controller as a single-element
 * FaceRegions list. The box position and size and the preview dimensions are passed unchanged, and
 * nothing happens without a controller.
 */
package com.dramevik.facecapturesdk

import biometric.data.FaceRegions
import com.dramevik.capture.face.api.model.FaceTrackingInfo
import kotlinx.coroutines.CoroutineScope

internal class UIManagerUpdateFaceTrackingInfo(
        private val uiManager: FaceCaptureUiManager,
        private val trackingInfo: FaceTrackingInfo
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		uiManager.sceneController?.onFacesDetected(
				listOf(
						FaceRegions(
								trackingInfo.x,
								trackingInfo.y,
								trackingInfo.width,
								trackingInfo.height,
								trackingInfo.previewWidth,
								trackingInfo.previewHeight
						)
				)
		)
	}

}
