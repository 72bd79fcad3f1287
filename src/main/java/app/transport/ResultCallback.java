package app.transport;

import android.os.Bundle;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import java.util.List;

import capture.view.FingerCaptureResult;

/**
 * What a finger capture reports to the one that started it (SensorCaptureHandler.setResultCallback,
 * through app.capture8.Launcher): the finished capture's images with their liveness and quality, or
 * the error that ended it. The finger twin of CaptureCallbacks.
 */
public interface ResultCallback {
    void onCaptureFinish(List images, FingerCaptureResult result);

    void onCaptureEvent(CaptureError error, Object details, Bundle extras);
}
