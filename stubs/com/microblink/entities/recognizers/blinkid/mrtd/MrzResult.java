// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers.blinkid.mrtd;

import androidx.annotation.NonNull;

/**
 * The machine readable zone that a recognizer read: it lives in the engine under its handle, inside
 * the result that hands it out (which it keeps, so the engine state outlives neither).
 */
public final class MrzResult {
    private final long nativeContext;
    @NonNull
    private final Object owner;

    public MrzResult(long nativeContext, @NonNull Object owner) {
        this.nativeContext = nativeContext;
        this.owner = owner;
    }
}
