/*
 * A camera2 capture callback whose completion handler is empty, so captures that use it trigger
 * nothing when they finish.
 */
package morpho.urt.msc.mscengine;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class EmptyCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public EmptyCaptureCallback() {}

    @Override
    public final void onCaptureCompleted(final CameraCaptureSession session, final CaptureRequest request, final TotalCaptureResult result) {}
}
