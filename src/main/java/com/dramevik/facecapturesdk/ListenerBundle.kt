/*
 * Groups three capture listeners and a RemoteListeners value into one value.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.listeners.CaptureFeedbackListener
import com.dramevik.capture.face.api.listeners.FaceTrackingInfoListener
import com.dramevik.capture.face.api.listeners.LivenessActiveListener

data class ListenerBundle(internal val livenessActiveListener: LivenessActiveListener, internal val faceTrackingInfoListener: FaceTrackingInfoListener, internal val captureFeedbackListener: CaptureFeedbackListener, internal val remote: RemoteListeners) {
    /**
     * Replaces the generated toString only to print the prefix Listener; equals, hashCode and copy
     * still come from all four properties.
     */
    override fun toString(): String =
        "Listener(livenessActiveListener=$livenessActiveListener, faceTrackingInfoListener=$faceTrackingInfoListener, captureFeedbackListener=$captureFeedbackListener, remote=$remote)"
}
