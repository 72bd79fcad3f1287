/*
 * When run, resumes the controller's scanning. restartFirstSide posts it 1500 ms after the
 * second-side session starts.
 */
package com.microblink.fragment.overlay.misavio;

final class RetryScanRunnable implements Runnable {
    private final MisaVioScanController controller;

    RetryScanRunnable(MisaVioScanController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.resumeScanning();
    }
}
