// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.ocrResult;

import android.content.Context;
import android.view.View;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;

import result.FrameInfo;

/**
 * The view of dots moving over the characters being read (app.overlay4.AnimatedDotsOverlay): it
 * keeps the last OCR result and points detection and the host's orientation; the stand-in results
 * hold no characters or points, so it draws nothing over the camera.
 */
public class f_2 extends View {
    public FrameInfo result;
    public DisplayablePointsDetection detection;
    public int hostOrientation;
    public final int initialOrientation;

    public f_2(Context context, int hostOrientation, int initialOrientation) {
        super(context);
        this.hostOrientation = hostOrientation;
        this.initialOrientation = initialOrientation;
    }

    /** Shows a new points detection. */
    public void b(DisplayablePointsDetection detection) {
        this.detection = detection;
        postInvalidate();
    }

    /** Shows a new OCR result. */
    public void d(FrameInfo result) {
        this.result = result;
        postInvalidate();
    }

    /** Clears what is shown. */
    public void a() {
        result = null;
        detection = null;
        postInvalidate();
    }

    public void setHostActivityOrientation(int orientation) {
        hostOrientation = orientation;
        postInvalidate();
    }
}
