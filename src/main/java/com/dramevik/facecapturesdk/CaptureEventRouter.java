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
    public MscWrapper resultListener;

    public CaptureEventRouter(@NonNull CaptureListener captureListener, @NonNull TargetCallback targetCallback,
                              @NonNull TrackingListener eventListener, @NonNull StabilityTracker stabilityTracker) {
        this.captureState = captureListener;
        this.targetCallback = targetCallback;
        this.faceMonitor = eventListener;
        this.stabilityTracker = stabilityTracker;
    }

    private final void postAction(MscCallbackBase action) {
        resultListener.callbacks.register(action.type.code, action);
    }

    // Registers every callback handler on the result listener
    @Override
    public final void close() {
        postAction(new FeedbackAction(captureState));
        postAction(new StatusAction(captureState));
        postAction(new TargetStableAction(targetCallback, resultListener));
        postAction(new TrackingAction(faceMonitor, stabilityTracker, resultListener));
        postAction(new ResultAction(captureState, resultListener));
        postAction(new ImageCaptureAction(captureState, resultListener));
        postAction(new CompletionAction(captureState, resultListener));
        postAction(new FailureAction(captureState, resultListener));
        postAction(new TimeoutAction(captureState, resultListener));
    }

}
