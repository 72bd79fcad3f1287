/*
 * Finishes a scan result when high-res capture is on: onScanningDone requests a frame with this
 * callback. When the frame arrives, it is added to the controller's image bundle and the timeout
 * is cancelled. A RecognitionRunnable carrying the holder's current recognition state is then
 * posted after the session's elapsed time.
 */
package com.microblink.fragment.overlay.misavio;

import androidx.annotation.NonNull;

import com.microblink.recognition.RecognitionState;
import com.microblink.view.recognition.HighResFrameListener;

import image.wrapper.ImageSource;

final class RecognitionResultCallback implements HighResFrameListener {
    private final MisaVioScanController controller;

    RecognitionResultCallback(MisaVioScanController controller) {
        this.controller = controller;
    }

    @Override
    public void onHighResFrameAvailable(@NonNull ImageSource image) {
        MisaVioScanController owner = this.controller;
        owner.recognizerBundle.addImage(image);
        RecognitionState scanResult = owner.recognizerHolder.getRecognitionState();
        long sessionInterval = owner.scanSession.getElapsedTime();
        owner.handler.removeCallbacks(owner.timeoutTask);
        owner.handler.postDelayed(new RecognitionRunnable(owner, scanResult), sessionInterval);
    }
}
