/*
 * Capture error with code -17 reporting that camera preview is unavailable.
 */
package app.capture8;

import errors.CaptureException;

public final class CameraPreviewException extends CaptureException {
    public CameraPreviewException() {
        super(-17, "Camera preview is not available");
    }
}
