/*
 * Declares the operations a camera controller offers over a legacy android.hardware.Camera: focus
 * and flash state, starting, stopping and resuming preview, focus areas, cancelling focus,
 * disposal, and a numbered dispatch entry point.
 */
package com.microblink.secured;

import android.graphics.Rect;
import android.hardware.Camera;

import androidx.annotation.Nullable;

public interface CameraController {

    boolean isFocused();

    boolean isFlashOn();

    boolean isSupported();

    void autoFocus();

    void attachCamera(@Nullable Camera camera);

    void startPreview();

    void stopPreview();

    void resumePreview();

    void setFlash(boolean onOff);

    void setFocusAreas(@Nullable Rect[] areas);

    void dispose();

    void cancelFocus();

    boolean isRunning();

    /** The controller's operations by number, as its implementation routes them. */
    Object dispatch(int operation, Object... args);
}
