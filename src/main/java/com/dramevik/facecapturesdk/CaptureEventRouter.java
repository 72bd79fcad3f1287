/*
 * Connects capture engine events to listeners. Each handler wraps listeners and the result
 * wrapper, and is registered with the engine under its callback type code. resultListener must be
 * assigned before close, since every registration goes through it.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class CaptureEventRouter implements Closeable2 {
    @NonNull
    public final CaptureListener captureState;
    @NonNull
    public final TargetCallback targetCallback;
    @NonNull
    public final TrackingListener faceMonitor;
    @NonNull
    public final StabilityTracker stabilityTracker;
    /**
     * Not set by the constructor; the handlers built in close keep whatever value it holds at that
     * moment.
     */
    public MscWrapper resultListener;

    public CaptureEventRouter(@NonNull CaptureListener captureListener, @NonNull TargetCallback targetCallback,
                              @NonNull TrackingListener eventListener, @NonNull StabilityTracker stabilityTracker) {
        this.captureState = captureListener;
        this.targetCallback = targetCallback;
        this.faceMonitor = eventListener;
        this.stabilityTracker = stabilityTracker;
    }

    private final void postAction(MscCallbackBase action) {
        // Each handler is registered under the numeric code of its own callback type.
        resultListener.getMscEngine().registerCallback(action.type.code, action);
    }

    // Registers every callback handler on the result listener
    @Override
    public final void close() {
        // Nine handlers are registered in turn; a null resultListener fails with a
        // NullPointerException at this first registration.
        postAction(new PrepareTimeoutCallback(captureState));
        postAction(new TimeoutCallback(captureState));
        postAction(new TargetStableAction(targetCallback, resultListener));
        postAction(new LivenessActiveCallback(faceMonitor, stabilityTracker, resultListener));
        postAction(new PreviewCallback(captureState, resultListener));
        postAction(new ImageCaptureAction(captureState, resultListener));
        postAction(new FaceInfoCallback(captureState, resultListener));
        postAction(new FaceMovedCallback(captureState, resultListener));
        postAction(new AnalyticsCallback(captureState, resultListener));
    }

}
