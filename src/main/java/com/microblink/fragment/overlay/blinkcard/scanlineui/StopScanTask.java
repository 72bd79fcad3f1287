/*
 * Runnable posted on stop that stops the scan frame controller, skipping the call while createView
 * has not yet created one.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

public final class StopScanTask implements Runnable {

    public final ScanLineOverlayController controller;

    public StopScanTask(ScanLineOverlayController controller) {
        this.controller = controller;
    }

    @Override
    final public void run() {
        if (this.controller.cardOverlay != null) {
            this.controller.cardOverlay.stop();
        }
    }
}
