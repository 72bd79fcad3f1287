// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.metadata;

import com.microblink.image.CameraImage;
import com.microblink.metadata.detection.DetectionListener;

import detection.ResultCallback;

/**
 * The callbacks an overlay hands to the scanning view (RecognizerRunnerView.setMetadataCallbacks):
 * the detection listeners and the camera image to report with. The engine calls them; this
 * stand-in has no engine, so nothing calls them here.
 */
public class Metadata extends MetadataCallbacks {
    public DetectionListener detectionListener;
    public ResultCallback detectionResultCallback;
    public CameraImage cameraImage;

    public void setDetectionListener(DetectionListener listener) {
        detectionListener = listener;
    }

    public void setDetectionResultCallback(ResultCallback callback) {
        detectionResultCallback = callback;
    }

    public void setCameraImage(CameraImage image) {
        cameraImage = image;
    }
}
