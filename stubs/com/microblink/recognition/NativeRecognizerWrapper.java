// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.recognition;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.image.Image;
import com.microblink.view.recognition.RecognitionHandler;

/**
 * The native engine that the Direct API (directapi.DirectApi) recognizes images with. The engine is
 * a native library that is not in this build (NativeLibraryLoader), so each call ends in
 * UnsatisfiedLinkError.
 */
public final class NativeRecognizerWrapper {
    public static final NativeRecognizerWrapper INSTANCE = new NativeRecognizerWrapper();

    static {
        NativeLibraryLoader.load();
    }

    private NativeRecognizerWrapper() {
    }

    /** Starts the engine with these recognizers; it reports each recognition to callback. */
    public void initialize(Context context, RecognizerSettings settings, RecognitionHandler callback) {
        nativeInitialize(context, settings.getRecognizers(), callback);
    }

    public void recognize(Image image, RecognizerSettings settings) {
        nativeRecognize(image, settings.getRecognizers());
    }

    /** Clears what the recognizers kept from earlier frames (resetRecognizers: their results too). */
    public void resetRecognitionState(boolean resetRecognizers) {
        nativeReset(resetRecognizers);
    }

    public void terminate() {
        nativeTerminate();
    }

    private static native void nativeInitialize(Context context, Object[] recognizers, RecognitionHandler callback);

    private static native void nativeRecognize(Image image, Object[] recognizers);

    private static native void nativeReset(boolean resetRecognizers);

    private static native void nativeTerminate();
}
