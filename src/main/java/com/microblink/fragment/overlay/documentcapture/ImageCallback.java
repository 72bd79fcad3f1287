/*
 * Handles a frame captured at the user's request. It stores the frame as the captured image in the
 * settings and hands the presenter a PartialCallback, whose onResult reports PARTIAL and restarts
 * scanning.
 */
package com.microblink.fragment.overlay.documentcapture;

import image.wrapper.ImageSource;

import com.microblink.view.recognition.FrameListener;

import androidx.annotation.NonNull;

final class ImageCallback implements FrameListener {

    final DocumentCaptureOverlay overlay;

    ImageCallback(DocumentCaptureOverlay imageCallback) {
        super();
        overlay = imageCallback;
    }

    @Override
    public final void onFrameCaptured(@NonNull ImageSource imageSource) {
        DocumentCaptureOverlay.getUiController(overlay).getSettings().setCapturedImage(imageSource);
        DocumentCaptureOverlay.getPresenter(overlay).setResultCallback(new PartialCallback(this));
    }
}
