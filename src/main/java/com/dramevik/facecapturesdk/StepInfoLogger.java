/*
 * Step listener that only reads the shared log level on each step and otherwise ignores the step
 * info.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.listeners.StepInfoListener;
import com.dramevik.capture.face.api.remote.model.StepInfo;

public final class StepInfoLogger implements StepInfoListener {

    @Override
    public final void stepInfo(StepInfo stepInfo) {
        int logLevel = CaptureListeners.LOG_LEVEL;
    }

}
