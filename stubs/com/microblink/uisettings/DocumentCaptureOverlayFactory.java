// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.uisettings;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.microblink.entities.recognizers.blinkinput.documentcapture.AcceptedDocumentsAdapter;
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureSettings;
import com.microblink.fragment.overlay.OverlayController;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureOverlay;
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureParams;
import com.microblink.fragment.overlay.documentcapture.detectionui.DetectionOverlayPresenter;
import com.microblink.view.recognition.RecognitionHandler;

/**
 * Builds the document capture overlay (Real ID's GenericScanner imports it as h_2) for the
 * recognizer of the transferable it is given, in the style that c() sets; F() makes the overlay,
 * which hands its recognition events to the listener, with the detection presenter's own texts.
 * The method names are the ones its caller uses.
 */
public class DocumentCaptureOverlayFactory {
    @NonNull
    public final AcceptedDocumentsAdapter transferable;
    @StyleRes
    public int style;

    public DocumentCaptureOverlayFactory(@NonNull AcceptedDocumentsAdapter transferable) {
        this.transferable = transferable;
    }

    public void c(@StyleRes int style) {
        this.style = style;
    }

    @NonNull
    public OverlayController F(@NonNull Activity activity, @NonNull RecognitionHandler listener) {
        DocumentCaptureSettings settings = new DocumentCaptureSettings();
        settings.recognizer = transferable.getRecognizer();
        return new DocumentCaptureOverlay(new DocumentCaptureParams.Builder(settings).build(), listener,
                new DetectionOverlayPresenter(null, style));
    }
}
