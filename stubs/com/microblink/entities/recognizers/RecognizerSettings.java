// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers;

import androidx.annotation.NonNull;

/** The recognizers that one recognition runs, in order. */
public class RecognizerSettings {
    @NonNull
    public final Recognizer[] recognizers;

    public RecognizerSettings(@NonNull Recognizer... recognizers) {
        this.recognizers = recognizers;
    }

    @NonNull
    public Recognizer[] getRecognizers() {
        return recognizers;
    }
}
