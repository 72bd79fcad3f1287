/*
 * Moves the controller from the first side to the second once the first side is recognized.
 * Recognition is paused first. With torch allowed, a high-res frame is requested and
 * SideSwitchResultListener finishes the switch after storing it; otherwise the switch happens at
 * once.
 */
package com.microblink.fragment.overlay.misavio;

import callback.FirstSideRecognitionCallback;

import com.microblink.fragment.overlay.ScanSide;

final class SideSwitchCallback implements FirstSideRecognitionCallback {
    final MisaVioScanController controller;

    SideSwitchCallback(MisaVioScanController controller) {
        this.controller = controller;
    }

    @Override
    public void onFirstSideRecognitionFinished() {
        MisaVioScanController controller = this.controller;
        controller.recognizerRunnerView.pauseRecognition();
        if (controller.settings.isAllowTorch()) {
            controller.recognizerRunnerView.requestHighResFrame(new SideSwitchResultListener(this));
        } else {
            onSideSwitchDone();
        }
    }

    /**
     * Order matters here. currentSide must be SECOND_SIDE before restartFirstSide runs, so that it
     * takes its second-side path (session start, delayed resume and timeout) and does not just
     * post a view refresh. Recognition resumes last, after the second-side recognizers are loaded.
     */
    void onSideSwitchDone() {
        MisaVioScanController controller = this.controller;
        controller.scanFeedback.trigger();
        controller.currentSide = ScanSide.SECOND_SIDE;
        controller.recognizerRunnerView.reconfigureRecognizers(controller.recognizerHolder.getRecognizerBundleFor(controller.currentSide));
        controller.primaryDetector.clear();
        controller.secondaryDetector.clear();
        controller.restartFirstSide(0L);
        controller.recognizerRunnerView.resumeRecognition(false);
    }
}
