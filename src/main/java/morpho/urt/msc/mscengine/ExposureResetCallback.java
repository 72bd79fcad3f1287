/*
 * Resets exposure in a way that depends on the active camera index, doing nothing when no
 * controller exists.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public final class ExposureResetCallback implements MSCCallback {
    public final MSCEngine engine;

    public ExposureResetCallback(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void Callback() {
        MSCEngine engine = this.engine;
        CameraController controller = engine.mCameraController;
        if (controller != null) {
            // For camera index 2 the controller reapplies its metering areas; other cameras zero
            // the exposure time and sensitivity info parameters.
            if (controller.getCameraIndex() == 2) {
                engine.mCameraController.applyMeteringAreas();
            } else {
                engine.SetDoubleParameter(CameraParam.MSC_CAMERA_INFO_EXPOSURE_TIME.id, 0.0);
                engine.SetDoubleParameter(CameraParam.MSC_CAMERA_INFO_SENSIBILITY.id, 0.0);
            }
        }
    }
}
