// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.metadata.detection;

import android.graphics.Matrix;

import com.microblink.view.recognition.RecognitionResult;

/**
 * The base of a document detection (detection.DetectionResult): its status, and the 3x3 matrix
 * that maps the frame's coordinates to the view's (a), given as nine values.
 */
public abstract class a_2 {
    public final RecognitionResult status;
    public final Matrix a = new Matrix();

    protected a_2(int detectionStatus, float[] viewMatrix) {
        status = RecognitionResult.values()[detectionStatus];
        a.setValues(viewMatrix);
    }

    public RecognitionResult getStatus() {
        return status;
    }

    /** The subclass's dispatch falls back here for codes it does not handle: none are. */
    public Object uJ(int code, Object... args) {
        return null;
    }
}
