// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import com.microblink.entities.recognizers.Recognizer;

import image.wrapper.ImageSource;

/**
 * The settings of one document capture session (DocumentCaptureParams' settings): its recognizer,
 * and the frame the session captured, which it keeps until a newer one comes or it is released.
 */
public class DocumentCaptureSettings {
    public Recognizer recognizer;
    public ImageSource capturedImage;

    /** Nothing to set up here: the recognizer's engine state is the engine's own. */
    public void initialize() {
    }

    public void setCapturedImage(ImageSource image) {
        if (capturedImage != null && capturedImage != image) {
            capturedImage.dispose();
        }
        capturedImage = image;
    }

    public void release() {
        setCapturedImage(null);
    }
}
