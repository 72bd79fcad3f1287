// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view;

import android.content.Context;
import android.view.View;

/**
 * The camera view that scan overlays put their own views on (RecognizerRunnerView is one):
 * DocumentCameraOverlay inflates its layout into it and adds it over the camera.
 */
public abstract class RecognizerViewHost extends b_2 {
    public RecognizerViewHost(Context context) {
        super(context);
    }

    /** Adds an overlay's own views over the camera and the viewfinders. */
    public abstract void addOverlayView(View view, boolean rotatable);
}
