// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers;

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
}
