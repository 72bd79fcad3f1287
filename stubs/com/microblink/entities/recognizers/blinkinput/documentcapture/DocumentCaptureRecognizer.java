// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import com.microblink.entities.recognizers.Recognizer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The document capture recognizer. Its state is the engine's, under its handle: the native engine
 * is not here, so this plain stand-in keeps that state (the minimum document scale) itself. It
 * recognizes nothing, so it has no result to hand on.
 */
public class DocumentCaptureRecognizer extends Recognizer {
    private static final AtomicLong nextContext = new AtomicLong(1);
    private static final Map<Long, Float> minDocumentScales = new ConcurrentHashMap<>();

    public DocumentCaptureRecognizer() {
        this(nextContext.getAndIncrement());
    }

    private DocumentCaptureRecognizer(long nativeContext) {
        super(nativeContext);
    }

    /** A recognizer with the same settings, and a result of its own. */
    public DocumentCaptureRecognizer createCopy() {
        DocumentCaptureRecognizer copy = new DocumentCaptureRecognizer();
        Float scale = minDocumentScales.get(nativeContext);
        if (scale != null) {
            minDocumentScaleNativeSet(copy.nativeContext, scale);
        }
        return copy;
    }

    /** Takes the other recognizer's result as its own: the stand-in's recognizers have none. */
    public void copyResultFrom(DocumentCaptureRecognizer other) {
    }

    public static void minDocumentScaleNativeSet(long nativeContext, float minDocumentScale) {
        minDocumentScales.put(nativeContext, minDocumentScale);
    }
}
