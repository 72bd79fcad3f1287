/*
 * Result listener whose onFinish reads the shared log level and does nothing else with the capture
 * result.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.listeners.RemoteCaptureResultListener;
import com.dramevik.capture.face.api.remote.model.CaptureResult;

public final class CaptureResultLogger implements RemoteCaptureResultListener {

    @Override
    public void onFinish(CaptureResult result) {
        int logLevel = CaptureListeners.LOG_LEVEL;
    }

}
