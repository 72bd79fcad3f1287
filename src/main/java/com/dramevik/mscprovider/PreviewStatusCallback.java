/*
 * Handles PREVIEW_STATUS by reading one integer status from the engine wrapper and routing it to a
 * CaptureEventSink. Statuses 0 and -1 give a tracking update, and every other status gives a
 * feedback call carrying the raw value.
 */
package com.dramevik.mscprovider;

import app.capture5.CaptureEventSink;
import app.loader.RandomSource3;

/**
 * Call back for PREVIEW_STATUS event
 */

public final class PreviewStatusCallback extends CallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureEventSink previewListener;
    @org.jetbrains.annotations.NotNull
    public final MscEngineWrapper resultData;

    public PreviewStatusCallback(@org.jetbrains.annotations.NotNull CaptureEventSink previewListener, @org.jetbrains.annotations.NotNull MscEngineWrapper resultData) {
        super(CallbackType.PREVIEW_STATUS);
        this.previewListener = previewListener;
        this.resultData = resultData;
    }

    @Override
    public final void Callback() {
        dispatchPreview(654881);
    }

    private Object dispatchPreview(int number, Object... args) {
        // Only remainder 451 reads the status. Other call numbers return null with no effect.
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 451:
                MscEngineWrapper result = this.resultData;
                // The status is read with a literal key, not a FieldKey code. An absent value
                // sends nothing to the sink.
                Integer previewStatusValue = result.getInteger(262403);
                if (previewStatusValue != null) {
                    int status = previewStatusValue.intValue();
                    CaptureEventSink listener = this.previewListener;
                    // Example: status 0 or -1 calls onTrackingUpdate with no argument, while
                    // status 5 calls onFeedback(5).
                    boolean isTracking = status == 0 || status == -1 ? true : false;
                    if (isTracking) {
                        listener.onTrackingUpdate();
                    } else {
                        listener.onFeedback(status);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int number, Object... args) {
        return this.dispatchPreview(number, args);
    }
}
