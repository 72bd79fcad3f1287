/*
 * Result callback for a manually captured frame. When invoked, it reports PARTIAL to the overlay's
 * recognition handler, then calls restartScan to resume the scanning that onCaptureRequested
 * paused.
 */
package com.microblink.fragment.overlay.documentcapture;

import com.microblink.recognition.RecognitionStatus;

final class PartialCallback implements DocumentCaptureContract.ResultCallback {

    final ImageCallback imageCallback;

    PartialCallback(ImageCallback gCallback) {
        super();
        imageCallback = gCallback;
    }

    @Override
    public final void onResult() {
        DocumentCaptureOverlay.getRecognitionView(imageCallback.overlay).onRecognitionDone(RecognitionStatus.PARTIAL);
        imageCallback.overlay.restartScan();
    }
}
