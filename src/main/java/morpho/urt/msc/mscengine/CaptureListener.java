/*
 * Tracks focus and exposure from camera2 capture results and drives the follow-up requests after
 * focus and manual-focus captures. Both callbacks turn the lens focus distance into a focus value
 * in the shared CameraUtils2 state. When capture state is 0, the completion callback also records
 * sensitivity, exposure time, focal length and the autofocus state there. Requests tagged
 * FOCUS_TAG or MANUAL_TAG go back to the session through the shared request builder, with the
 * trigger reset to idle and the tag cleared.
 */
package morpho.urt.msc.mscengine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureListener extends CameraCaptureSession.CaptureCallback {
    public final CameraUtils2 utils;

    public CaptureListener(CameraUtils2 utils) {
        this.utils = utils;
    }

    @Override
    public final void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        CameraUtils2 cameraUtils = utils;
        try {
            // Partial results matter only for focus-tagged requests, and then only when the device
            // reports a minimum focus distance.
            if (request.getTag() == "FOCUS_TAG") {
                if (cameraUtils.hasFocusDistance()) {
                    // The value runs from 1 when the lens sits at distance 0 down to 0 at the
                    // minimum focus distance; for example, a minimum of 10 and a current distance
                    // of 2.5 give (10 - 2.5) / 10 = 0.75.
                    float value = (cameraUtils.minFocusDistance - partialResult.get(CaptureResult.LENS_FOCUS_DISTANCE)) / cameraUtils.minFocusDistance;
                    // A distance past the minimum, such as 12 with a minimum of 10, gives -0.2; it
                    // is clamped to 0 and the engine's lens overrun flag is raised.
                    if (value < 0.0f) {
                        CameraUtils2.setFocusValue(cameraUtils, 0.0f);
                        cameraUtils.engine.setInt32Internal(CameraParam.MSC_FP_LENS_OVERUN.id, 1);
                    } else {
                        CameraUtils2.setFocusValue(cameraUtils, value);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        CameraUtils2 cameraUtils = utils;
        try {
            if (request.getTag() == "FOCUS_TAG") {
                // The trigger goes back to idle and the tag is cleared so that the follow-up
                // single capture neither starts a new autofocus scan nor comes back here as
                // another focus request.
                CameraUtils2.getRequestBuilder(cameraUtils).set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                CameraUtils2.getRequestBuilder(cameraUtils).setTag(null);
                CameraUtils2.getCaptureSession(cameraUtils).capture(CameraUtils2.getRequestBuilder(cameraUtils).build(), CameraUtils2.getCaptureCallback(cameraUtils), CameraUtils2.getBackgroundHandler(cameraUtils));
            } else if (request.getTag() == "MANUAL_TAG") {
                CameraUtils2.getRequestBuilder(cameraUtils).set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                CameraUtils2.getRequestBuilder(cameraUtils).set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                CameraUtils2.getRequestBuilder(cameraUtils).setTag(null);
                CameraUtils2.getCaptureSession(cameraUtils).setRepeatingRequest(CameraUtils2.getRequestBuilder(cameraUtils).build(), CameraUtils2.getCaptureCallback(cameraUtils), CameraUtils2.getBackgroundHandler(cameraUtils));
                // Both flags are set only once the repeating request has been submitted without
                // throwing.
                cameraUtils.manualFocusApplied = true;
                cameraUtils.manualFocusReady = true;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }

        // Result statistics are recorded only while the capture state is 0.
        if (cameraUtils.captureState != 0) {
            return;
        }
        try {
            cameraUtils.sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY);
            cameraUtils.exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
            cameraUtils.focalLength = result.get(CaptureResult.LENS_FOCAL_LENGTH);
            float value;
            if (cameraUtils.hasFocusDistance()) {
                value = (cameraUtils.minFocusDistance - result.get(CaptureResult.LENS_FOCUS_DISTANCE)) / cameraUtils.minFocusDistance;
                if (value < 0.0f) {
                    CameraUtils2.setFocusValue(cameraUtils, 0.0f);
                    cameraUtils.engine.setInt32Internal(CameraParam.MSC_FP_LENS_OVERUN.id, 1);
                } else {
                    CameraUtils2.setFocusValue(cameraUtils, value);
                }
            }
            // The old state is saved before it is overwritten, so code reading both fields can see
            // the transition.
            cameraUtils.previousAfState = CameraUtils2.getAfState(cameraUtils);
            cameraUtils.afState = result.get(CaptureResult.CONTROL_AF_STATE);
            // A scan in progress or an inactive autofocus leaves afActive as it was; every other
            // state sets it to true, and nothing here ever clears it.
            if (CameraUtils2.getAfState(cameraUtils) == CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN || CameraUtils2.getAfState(cameraUtils) == CameraMetadata.CONTROL_AF_STATE_INACTIVE) {
                return;
            }
            cameraUtils.afActive = true;
        } catch (Exception e) {
            // Any failure while reading the result, such as a missing key being unboxed, marks the
            // shared error state as 1.
            CameraUtils2.setErrorState(cameraUtils, 1);
            e.toString();
        }
    }
}
