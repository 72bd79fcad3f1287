/*
 * Runnable posted on pause that puts the front side instructions back in the switcher and calls
 * resume on the scan frame controller.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

public final class ShowFrontInstructionsTask implements Runnable {

    public final ScanLineOverlayController controller;

    public ShowFrontInstructionsTask(ScanLineOverlayController controller) {
        this.controller = controller;
    }

    @Override
    final public void run() {
        controller.instructionsView.setText(this.controller.config.frontInstructions);
        controller.cardOverlay.resume();
    }
}
