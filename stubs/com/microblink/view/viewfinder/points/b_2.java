// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.viewfinder.points;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;

/**
 * The view of detected points over the camera (app.overlay4.MrtdOverlay), in a point size and colour
 * of its own or the SDK's. It keeps the last detection and the host's orientation; the stand-in
 * detections hold no points, so it draws nothing.
 */
public class b_2 extends View {
    public DisplayablePointsDetection detection;
    public int hostOrientation;
    public final int pointSize;
    public final int pointColor;

    public b_2(Context context, AttributeSet attrs, int hostOrientation) {
        this(context, attrs, hostOrientation, 0, 0);
    }

    public b_2(Context context, AttributeSet attrs, int hostOrientation, int pointSize, int pointColor) {
        super(context, attrs);
        this.hostOrientation = hostOrientation;
        this.pointSize = pointSize;
        this.pointColor = pointColor;
    }

    /** Shows a new detection. */
    public void b(DisplayablePointsDetection detection) {
        this.detection = detection;
        postInvalidate();
    }

    /** Clears what is shown. */
    public void a() {
        detection = null;
        postInvalidate();
    }

    public void setHostActivityOrientation(int orientation) {
        hostOrientation = orientation;
        postInvalidate();
    }
}
