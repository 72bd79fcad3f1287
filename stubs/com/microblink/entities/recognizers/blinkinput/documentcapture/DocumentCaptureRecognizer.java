// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.recognition.NativeLibraryLoader;

/**
 * The document capture recognizer of the native engine. The engine is a native library that is
 * not in this build (NativeLibraryLoader), so each call into it ends in UnsatisfiedLinkError.
 */
public class DocumentCaptureRecognizer extends Recognizer {
    static {
        NativeLibraryLoader.load();
    }

    private DocumentCaptureRecognizer(long nativeContext) {
        super(nativeContext);
    }

    /** A recognizer with the same settings, and a result of its own. */
    public DocumentCaptureRecognizer createCopy() {
        return new DocumentCaptureRecognizer(nativeCopy(nativeContext));
    }

    /** Takes the other recognizer's result as its own. */
    public void copyResultFrom(DocumentCaptureRecognizer other) {
        nativeConsumeResult(nativeContext, other.nativeContext);
    }

    public static native void minDocumentScaleNativeSet(long nativeContext, float minDocumentScale);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long otherContext);
}
