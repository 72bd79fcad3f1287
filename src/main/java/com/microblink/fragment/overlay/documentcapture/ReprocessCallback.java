/*
 * Delivers a successful high-resolution result when the presenter invokes it. The stored status
 * goes to the overlay's recognition handler, and restartScan then resumes scanning and, if the
 * view unpauses, returns the overlay to SEARCHING_DOCUMENT.
 */
package com.microblink.fragment.overlay.documentcapture;

import com.microblink.recognition.RecognitionStatus;

final class ReprocessCallback implements DocumentCaptureContract.ResultCallback {

    final RecognitionCallback recognitionCallback;
    final RecognitionStatus status;

    ReprocessCallback(RecognitionCallback grntContainer, RecognitionStatus recognitionStatus) {
        super();
        recognitionCallback = grntContainer;
        status = recognitionStatus;
    }

    @Override
    public final void onResult() {
        DocumentCaptureOverlay.getRecognitionView(recognitionCallback.frameProcessor.overlay).onRecognitionDone(status);
        recognitionCallback.frameProcessor.overlay.restartScan();
    }
}
