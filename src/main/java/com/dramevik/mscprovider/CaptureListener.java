/*
 * Callback contract for a capture session: lifecycle events, per-frame data, quality, detected
 * document corners, feedback state, warnings, progress and raw data. It also has a dispatch hook
 * that returns null unless an implementer overrides it.
 */
package com.dramevik.mscprovider;

import app.capture5.CaptureControllerOwner;
import app.crop.CroppingPoints;
import app.document3.Point2;

public interface CaptureListener extends CaptureControllerOwner {
    void onStart();

    void onFinish();

    void onReset();

    void onError(MscDocumentImage error);

    void onStop();

    void onFrame(EsfImageInfo frame);

    void onQuality(CroppingPoints quality);

    void onResult(
            DocumentLocation location,
            Point2 topLeft,
            Point2 topRight,
            Point2 bottomRight,
            Point2 bottomLeft
    );

    void onState(FeedbackReason state);

    void onWarning(EsfFrameInfo warning);

    void onProgress(String message, int percent);

    void onData(byte[] data, String type);

    /** The numbered member switch that the implementers route their calls through. */
    default Object dispatch(int key, Object... args) {
        return null;
    }

    final class CaptureStateHelper2 {
        /**
         * Every state except UNKNOWN, START_STILL and END_STILL counts as active; for example,
         * START_STILL returns false.
         */
        public static boolean isActiveState(FeedbackReason state) {
            return (state == FeedbackReason.UNKNOWN || state == FeedbackReason.START_STILL || state == FeedbackReason.END_STILL) ? false : true;
        }
    }
}
