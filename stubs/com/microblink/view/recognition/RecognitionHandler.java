// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.recognition;

import androidx.annotation.NonNull;

import com.microblink.recognition.RecognitionStatus;

/** Told how a recognition (of the live camera or of one image) ended. */
public interface RecognitionHandler {
    void onRecognitionDone(@NonNull RecognitionStatus recognitionStatus);
}
