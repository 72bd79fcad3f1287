/*
 * Callback for detected face regions; as a fun interface, a lambda can implement it.
 */
package com.dramevik.biometricsdkuiextensions.scene.face

import biometric.data.FaceRegions

internal fun interface FaceListener {
  fun onFacesDetected(list: List<FaceRegions>)
}
