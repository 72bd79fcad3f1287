/*
 * Maps each detection result from the camera metadata to an overlay state and passes the result on
 * to the presenter. A too-high camera or a success moves the overlay out of SEARCHING_DOCUMENT.
 * Any other non-failure status only asks the overlay to report a pending result, which reaches the
 * presenter only if one was already flagged.
 */
package com.microblink.fragment.overlay.documentcapture;

import detection.DetectionResult;
import detection.ResultCallback;

import com.microblink.view.recognition.RecognitionResult;

import androidx.annotation.NonNull;

final class DetectionCallback implements ResultCallback {

    final DocumentCaptureOverlay overlay;

    DetectionCallback(DocumentCaptureOverlay temperature) {
        super();
        overlay = temperature;
    }

    @Override
    public final void onResult(@NonNull DetectionResult detectionResult) {
        // FAIL restarts the presenter's scan and returns before onDetection, so the presenter
        // never receives failed results.
        if (detectionResult.getStatus() == RecognitionResult.FAIL) {
            DocumentCaptureOverlay.getPresenter(overlay).onScanRestart();
            return;
        }

        DocumentCaptureState state;
        RecognitionResult overwriteDetection = detectionResult.getStatus();
        if (overwriteDetection == RecognitionResult.CAMERA_TOO_HIGH) {

            state = DocumentCaptureState.MOVE_CLOSER;
            DocumentCaptureOverlay.changeState(overlay, state);
        } else if (overwriteDetection == RecognitionResult.SUCCESS) {

            state = DocumentCaptureState.HOLD_STEADY;
            DocumentCaptureOverlay.changeState(overlay, state);
        } else {

            DocumentCaptureOverlay.notifyResultPending(overlay);
        }

        DocumentCaptureOverlay.getPresenter(overlay).onDetection(detectionResult);
    }
}
