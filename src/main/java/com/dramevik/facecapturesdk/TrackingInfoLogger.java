/*
 * Face tracking listener that reads the shared log level on each update and discards the tracking
 * info without acting on it.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.listeners.FaceTrackingInfoListener;
import com.dramevik.capture.face.api.model.FaceTrackingInfo;

public final class TrackingInfoLogger implements FaceTrackingInfoListener {

    @Override
    public void faceTrackingInfo(FaceTrackingInfo trackingInfo) {
        int logLevel = CaptureListeners.LOG_LEVEL;
    }
}
