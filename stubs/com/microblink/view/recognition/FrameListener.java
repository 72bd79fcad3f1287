// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.recognition;

import androidx.annotation.NonNull;

import image.wrapper.ImageSource;

/** Told the frame that RecognizerRunnerView.captureFrame captured. */
public interface FrameListener {
    void onFrameCaptured(@NonNull ImageSource imageSource);
}
