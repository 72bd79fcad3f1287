/*
 * Event contract for a face capture, covering images, progress, positioning feedback, tracking,
 * liveness, errors, timeouts and lifecycle steps. The MSC callback classes in this package each
 * call one of these methods when they fire.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import com.dramevik.capture.face.api.model.CaptureFeedback;
import com.dramevik.capture.face.api.model.FaceImage;
import com.dramevik.capture.face.api.model.FaceTrackingInfo;
import com.dramevik.capture.face.api.model.Liveness;
import com.dramevik.capture.face.api.model.PointerInfo;
import com.dramevik.capture.face.api.model.TargetInfo;
import com.dramevik.capture.face.api.remote.model.OvalOverlay;
import com.dramevik.capture.face.api.remote.model.StepInfo;

import morpho.urt.msc.models.RTImage;

public interface CaptureListener {
    void onError(@NonNull com.dramevik.capture.face.api.model.Error error);

    void onImage(@NonNull RTImage image);

    void onResult(@NonNull Image image);

    /**
     * Progress arrives as the number of targets reached so far.
     */
    void onProgress(int progress);

    /**
     * Called by AnalyticsCallback with the data of the analytics buffer, only when that buffer
     * exists.
     */
    void onAnalytics(@NonNull byte[] image);

    void onPointer(@NonNull PointerInfo pointerInfo);

    void onPrepared();

    void onStep(@NonNull StepInfo stepInfo);

    void onFaceImage(@NonNull FaceImage image);

    void onOval(@NonNull OvalOverlay ovalPayload);

    void onCaptureStarted();

    /**
     * Called by FaceInfoCallback once a numeric face-info code has been mapped to a
     * CaptureFeedback. Codes that do not map produce no call.
     */
    void onFeedback(@NonNull CaptureFeedback feedback);

    /**
     * Called by TimeoutCallback when its MSC callback fires.
     */
    void onTimeout();

    void onStateChanged(@NonNull StabilityTracker stability);

    void onTracking(@NonNull FaceTrackingInfo info);

    void onFailure(@NonNull ErrorListener failure);

    void onQuality(float quality);

    void onLiveness(@NonNull Liveness liveness);

    void onTarget(@NonNull TargetInfo target);

    /**
     * Called by PrepareTimeoutCallback when its MSC callback fires. It is separate from onTimeout.
     */
    void onPrepareTimeout();

    void onCompleted();

    void onCancelled();

    /**
     * Numbered entry into an implementer's member switch.
     */
    Object dispatch(int flags, Object... extras);
}
