// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.ocrResult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import result.FrameInfo;

/**
 * The view that shows the characters of the last OCR result (app.overlay4.StaticCharsOverlay). It
 * keeps the result and the host's orientation; the stand-in results hold no characters, so it draws
 * nothing over the camera.
 */
public class b_2 extends View {
    public FrameInfo result;
    public int hostOrientation;

    public b_2(Context context, AttributeSet attrs, int hostOrientation) {
        super(context, attrs);
        this.hostOrientation = hostOrientation;
    }

    /** Shows a new OCR result. */
    public void d(FrameInfo result) {
        this.result = result;
        postInvalidate();
    }

    /** Clears what is shown. */
    public void a() {
        result = null;
        postInvalidate();
    }

    public void setHostActivityOrientation(int orientation) {
        hostOrientation = orientation;
        postInvalidate();
    }
}
