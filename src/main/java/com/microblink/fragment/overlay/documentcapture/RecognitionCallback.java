/*
 * Receives the DirectApi result for a frame captured after live recognition. Any status other than
 * SUCCESSFUL just resumes scanning, leaving the overlay in HOLD_STEADY with no stored image. A
 * success copies the result into the original recognizer, stores the frame, plays the sound and
 * gives the presenter a ReprocessCallback that delivers the result later.
 */
package com.microblink.fragment.overlay.documentcapture;

import com.microblink.recognition.RecognitionStatus;
import com.microblink.view.recognition.RecognitionHandler;

import image.wrapper.ImageSource;

import androidx.annotation.NonNull;

final class RecognitionCallback implements RecognitionHandler {

    final FrameProcessor frameProcessor;
    final ImageSource imageSource;

    RecognitionCallback(FrameProcessor saturation, ImageSource reference) {
        super();
        frameProcessor = saturation;
        imageSource = reference;
    }

    @Override
    public final void onRecognitionDone(@NonNull RecognitionStatus status) {
        if (status != RecognitionStatus.SUCCESSFUL) {

            frameProcessor.overlay.resumeScanning();
        } else {

            frameProcessor.overlay.recognizer.copyResultFrom(DocumentCaptureOverlay.getNativeRecognizer(frameProcessor.overlay));
            DocumentCaptureOverlay.getUiController(frameProcessor.overlay).getSettings().setCapturedImage(imageSource);
            frameProcessor.overlay.soundPlayer.play();

            DocumentCaptureOverlay.getPresenter(frameProcessor.overlay).setResultCallback(new ReprocessCallback(this, status));
        }
    }
}
