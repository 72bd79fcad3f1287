// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The document capture recognizer. Its state is the engine's, under its handle: the native engine
 * is not here, so this plain stand-in keeps that state (the minimum document scale) itself. It
 * recognizes nothing, so it has no result to hand on.
 */
public class DocumentCaptureRecognizer extends Recognizer<DocumentCaptureRecognizer.Result> {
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

    // The two switches that Real ID's scanners turn on before a scan (b(true), m(true)); the calls
    // name no more than that, and the engine that reads them is not here.
    public boolean b;
    public boolean m;

    public void b(boolean on) {
        b = on;
    }

    public void m(boolean on) {
        m = on;
    }

    /** This recognizer's result: with no engine, nothing was read, so it is Empty and has no image. */
    @NonNull
    public Result P() {
        return new Result();
    }

    public static class Result extends Recognizer.Result {
        Result() {
            super(0L);
        }

        @NonNull
        @Override
        public State D() {
            return State.Empty;
        }

        /** The captured document's image, once one was read. */
        @Nullable
        public Image i() {
            return null;
        }
    }
}
