/*
 * Static registry of default capture listeners, built once when the class initializes and returned
 * by the getters typed as their library listener interfaces. The liveness-active and VeltaZo
 * listeners are anonymous no-ops, and the rest are logger class instances. The tracking, step and
 * result loggers read the shared LOG_LEVEL on each callback. Every field is static final, so all
 * callers of a getter receive the same instance.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.listeners.CaptureFeedbackListener;
import com.dramevik.capture.face.api.listeners.CaptureLivenessListener;
import com.dramevik.capture.face.api.listeners.FaceTrackingInfoListener;
import com.dramevik.capture.face.api.listeners.LivenessActiveListener;
import com.dramevik.capture.face.api.listeners.VeltaZoListener;
import com.dramevik.capture.face.api.listeners.RemoteCaptureResultListener;
import com.dramevik.capture.face.api.listeners.StepInfoListener;
import com.dramevik.capture.face.api.model.PointerInfo;
import com.dramevik.capture.face.api.model.TargetInfo;
import com.dramevik.capture.face.api.remote.model.OvalOverlay;

import androidx.annotation.NonNull;

public final class CaptureListeners {
    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * the loggers read the field itself.
     */
    public static final int LOG_LEVEL;
    @NonNull
    public static final LivenessActiveListener livenessActiveListener;
    @NonNull
    public static final TrackingInfoLogger faceTrackingInfoListener;
    @NonNull
    public static final CaptureFeedbackLogger captureFeedbackListener;
    @NonNull
    public static final CaptureLivenessLogger captureLivenessListener;
    @NonNull
    public static final StepInfoLogger stepInfoListener;
    @NonNull
    public static final VeltaZoListener veltaZoListener;
    @NonNull
    public static final CaptureResultLogger remoteCaptureResultListener;

    static {
        LOG_LEVEL = 0;
        // Accepts target count, pointer and target updates and drops them.
        livenessActiveListener = new LivenessActiveListener() {
            @Override
            public final void onNumberTargets(int numberOfTarget) {
            }

            @Override
            public final void onPointerUpdate(@NonNull PointerInfo pointerInfo) {
            }

            @Override
            public final void onTargetUpdate(@NonNull TargetInfo targetInfo) {
            }
        };
        faceTrackingInfoListener = new TrackingInfoLogger();
        captureFeedbackListener = new CaptureFeedbackLogger();
        captureLivenessListener = new CaptureLivenessLogger();
        stepInfoListener = new StepInfoLogger();
        // Preparation start and finish, overlay bounds and progress events are all ignored.
        veltaZoListener = new VeltaZoListener() {
            @Override
            public final void onPreparationFinished() {
            }

            @Override
            public final void onPreparationStarted() {
            }

            @Override
            public final void overlayUpdated(@NonNull OvalOverlay newOvalBounds) {
            }

            @Override
            public final void progressUpdated(float progress) {
            }
        };
        remoteCaptureResultListener = new CaptureResultLogger();
    }

    @NonNull
    public static final CaptureFeedbackListener getCaptureFeedbackListener() {
        return captureFeedbackListener;
    }

    @NonNull
    public static final CaptureLivenessListener getCaptureLivenessListener() {
        return captureLivenessListener;
    }

    @NonNull
    public static final RemoteCaptureResultListener getRemoteCaptureResultListener() {
        return remoteCaptureResultListener;
    }

    @NonNull
    public static final FaceTrackingInfoListener getFaceTrackingInfoListener() {
        return faceTrackingInfoListener;
    }

    @NonNull
    public static final LivenessActiveListener getLivenessActiveListener() {
        return livenessActiveListener;
    }

    @NonNull
    public static final VeltaZoListener getVeltaZoListener() {
        return veltaZoListener;
    }

    @NonNull
    public static final StepInfoListener getStepInfoListener() {
        return stepInfoListener;
    }
}
