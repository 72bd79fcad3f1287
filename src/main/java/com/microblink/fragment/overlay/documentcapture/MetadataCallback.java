/*
 * Handles a failed detection by restarting the presenter's scan and then notifying a pending
 * result, which reaches the presenter only while the overlay's resultPending is set.
 */
package com.microblink.fragment.overlay.documentcapture;

import com.microblink.metadata.detection.DetectionListener;

final class MetadataCallback implements DetectionListener {

    final DocumentCaptureOverlay overlay;

    MetadataCallback(DocumentCaptureOverlay wash) {
        super();
        overlay = wash;
    }

    @Override
    public final void onDetectionFailed() {
        DocumentCaptureOverlay.getPresenter(overlay).onScanRestart();
        DocumentCaptureOverlay.notifyResultPending(overlay);
    }
}
