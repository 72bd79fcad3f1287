/*
 * Single-method callback for a Liveness value; RemoteCaptureListeners holds one as
 * captureLivenessListener.
 */
package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.Liveness

fun interface CaptureLivenessListener  {

    fun captureLiveness(liveness: Liveness)
}
