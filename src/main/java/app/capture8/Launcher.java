package app.capture8;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import java.util.List;

import app.transport.ResultCallback;

import capture.view.FingerCaptureResult;

/**
 * Hands a finger capture's outcome to every result callback that the handler was given, in list
 * order (the finger twin of CaptureListenerList); an empty list makes both calls no-ops.
 */
public final class Launcher {
    @NonNull
    public final List<ResultCallback> callbacks;

    public Launcher(@NonNull List<ResultCallback> callbacks) {
        this.callbacks = callbacks;
    }

    /** A capture that ended without a result: the error, what it was about and its extras. */
    public void launch(@NonNull CaptureError error, Object details, @NonNull Bundle extras) {
        for (ResultCallback callback : callbacks) {
            callback.onCaptureEvent(error, details, extras);
        }
    }

    /** A finished capture: its located images and their liveness and quality. */
    public void onCaptureFinished(@NonNull List images, @NonNull FingerCaptureResult result) {
        for (ResultCallback callback : callbacks) {
            callback.onCaptureFinish(images, result);
        }
    }
}
