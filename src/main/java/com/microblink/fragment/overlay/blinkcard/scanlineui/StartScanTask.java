/*
 * Runnable posted on start that starts the scan frame controller, doing nothing if createView has
 * not yet created it.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

public final class StartScanTask implements Runnable {

    public final ScanLineOverlayController controller;

    public StartScanTask(ScanLineOverlayController controller) {
        this.controller = controller;
    }

    @Override
    final public void run() {
        if (controller.cardOverlay != null) {
            controller.cardOverlay.start();
        }
    }
}
