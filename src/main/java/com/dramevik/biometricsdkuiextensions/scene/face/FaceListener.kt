package com.dramevik.biometricsdkuiextensions.scene.face

import biometric.data.FaceRegions

/**
 * Single-method interface, so callers can pass a Kotlin lambda.
 */
fun interface FaceListener {
  fun onFacesDetected(list: List<FaceRegions>)
}
