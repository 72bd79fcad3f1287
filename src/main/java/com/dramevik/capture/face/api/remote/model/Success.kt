package com.dramevik.capture.face.api.remote.model

import com.dramevik.capture.face.api.model.FaceImage

/**
 * Result of face capture when everything is ok
 *
 * @property faceImage captured face image
 */

class Success(val faceImage: FaceImage) : CaptureResult()
