// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers;

import androidx.annotation.NonNull;

/**
 * A recognizer of the native engine: its state lives in the engine, under the handle
 * nativeContext.
 */
public abstract class Recognizer {
    protected final long nativeContext;

    protected Recognizer(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    /** What a recognizer read from the frames it was given. */
    public abstract static class Result {
        /** How far the recognition got (Real ID's GenericScanner saves an image for these two). */
        public enum State {
            Empty,
            Valid
        }

        @NonNull
        public abstract State D();
    }
}
