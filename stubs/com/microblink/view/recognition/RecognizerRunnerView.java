// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.recognition;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.view.RecognizerViewHost;

import app.device2.BooleanCallback;

/**
 * The SDK's scanning view: a camera view (b_2) that recognizers run on. It keeps what the overlay
 * sets on it; the camera device is not here, so no frame is captured, and there is no torch.
 */
public class RecognizerRunnerView extends RecognizerViewHost {
    public boolean highResFrameCaptureEnabled;
    public boolean animateRotation;
    public boolean paused;
    public MetadataCallbacks metadataCallbacks;
    public RecognizerSettings recognizerBundle;
    public final int initialOrientation;

    public RecognizerRunnerView(Context context) {
        super(context);
        initialOrientation = getHostScreenOrientation();
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
        highResFrameCaptureEnabled = enabled;
    }

    public void setMetadataCallbacks(MetadataCallbacks callbacks) {
        metadataCallbacks = callbacks;
    }

    public void setAnimateRotation(boolean animate) {
        animateRotation = animate;
    }

    public void setRecognizerBundle(RecognizerSettings settings) {
        recognizerBundle = settings;
    }

    /** Hands the next camera frame to listener: with no camera, no frame comes. */
    public void captureFrame(FrameListener listener) {
    }

    public void pauseScanning() {
        paused = true;
    }

    public void resumeScanning() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Whether the camera has a torch: not without a camera. */
    public boolean r() {
        return false;
    }

    /** Turns the torch on or off and tells callback whether that worked: it cannot, with no torch. */
    public void V(boolean on, BooleanCallback callback) {
        callback.onStateChanged(false);
    }
    /** The screen orientation of the host (Configuration.ORIENTATION_*), which viewfinders follow. */
    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** Adds a viewfinder (a view drawn over the camera) at the given index of the view's children. */
    public void addViewfinderView(android.view.View view, boolean rotatable, int index) {
        addView(view, index);
    }

    /** The host's screen orientation when the view was made. */
    public int getInitialOrientation() {
        return initialOrientation;
    }

    /** Adds a view that shows the engine's results (app.overlay4's layers) over the camera. */
    public void l(android.view.View view) {
        addView(view);
    }

    /** Adds an overlay's own views over the camera and the viewfinders. */
    public void addOverlayView(android.view.View view, boolean rotatable) {
        addView(view);
    }
}
