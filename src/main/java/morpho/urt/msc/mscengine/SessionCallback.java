/*
 * Finishes camera2 setup once the capture session is configured. It stores the session, sets
 * continuous autofocus, the chosen frame-rate range and any pending settings on the shared
 * builder, then builds the preview request and starts it repeating. Configuration failure or an
 * access error sets error state 1 and calls the camera error handler.
 */
package morpho.urt.msc.mscengine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

public final class SessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraUtils2 utils;

    public SessionCallback(CameraUtils2 utils) {
        this.utils = utils;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        CameraUtils2 cameraUtils = utils;
        // If the device was closed while the session was being configured, the session is ignored
        // and nothing is started.
        if (cameraUtils.cameraDevice == null) {
            return;
        }

        cameraUtils.captureSession = session;

        try {
            CameraUtils2.getRequestBuilder(cameraUtils).set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            // An index of -1 means no frame-rate range was chosen, so the device default is kept.
            if (CameraUtils2.getFpsRangeIndex(cameraUtils) != -1) {
                CameraUtils2.getRequestBuilder(cameraUtils).set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, cameraUtils.fpsRanges[CameraUtils2.getFpsRangeIndex(cameraUtils)]);
            }

            if (cameraUtils.pendingSettings) {
                CameraUtils2.applyPendingSettings(cameraUtils);
            }

            // Every setting must be on the builder before build(), since the built request is a
            // fixed snapshot; FrameListener later reuses this stored request to restart the
            // preview.
            cameraUtils.previewRequest = CameraUtils2.getRequestBuilder(cameraUtils).build();
            CameraUtils2.getCaptureSession(cameraUtils).setRepeatingRequest(CameraUtils2.getPreviewRequest(cameraUtils), CameraUtils2.getCaptureCallback(cameraUtils), CameraUtils2.getBackgroundHandler(cameraUtils));
        } catch (CameraAccessException e) {
            e.printStackTrace();
            CameraUtils2.setErrorState(cameraUtils, 1);
            cameraUtils.handleCameraError();
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        CameraUtils2.setErrorState(utils, 1);
        utils.handleCameraError();
    }
}
