// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.microblink.hardware.camera.d_2;
import com.microblink.hardware.camera.h_2;
import com.microblink.view.surface.a_2;

/**
 * The SDK's camera view: it keeps the camera settings that app.camera2.RecognizerViewConfig.applyTo
 * sets on it. The camera device itself is not here, so nothing opens it.
 */
public abstract class b_2 extends FrameLayout {
    public boolean optimizeCameraForNearScan;
    public d_2 cameraType = d_2.CAMERA_DEFAULT;
    public c_2 aspectMode = c_2.ASPECT_FILL;
    public a_2 requestedSurfaceView = a_2.SURFACE_DEFAULT;
    public h_2 videoResolutionPreset = h_2.VIDEO_RESOLUTION_DEFAULT;
    public boolean forceUseLegacyCamera;
    public boolean pinchToZoomAllowed;

    public b_2(Context context) {
        super(context);
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
        optimizeCameraForNearScan = optimize;
    }

    public void setCameraType(d_2 type) {
        cameraType = type;
    }

    public void setAspectMode(c_2 mode) {
        aspectMode = mode;
    }

    public void setRequestedSurfaceViewForCameraDisplay(a_2 surface) {
        requestedSurfaceView = surface;
    }

    public void setVideoResolutionPreset(h_2 resolution) {
        videoResolutionPreset = resolution;
    }

    public void setForceUseLegacyCamera(boolean force) {
        forceUseLegacyCamera = force;
    }

    public void setPinchToZoomAllowed(boolean allowed) {
        pinchToZoomAllowed = allowed;
    }
}
