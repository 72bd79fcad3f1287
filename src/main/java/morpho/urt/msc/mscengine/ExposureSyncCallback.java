/*
 * For camera index 2 only, reads the requested exposure time and sensitivity from the engine,
 * converts each through the camera controller and writes the results back to the same parameters.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public final class ExposureSyncCallback implements MSCCallback {
    public final MSCEngine engine;

    public ExposureSyncCallback(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void Callback() {
        MSCEngine engine = this.engine;
        CameraController controller = engine.mCameraController;

        if (controller != null && controller.getCameraIndex() == 2) {
            double exposureTime = engine.GetDoubleParameter(CameraParam.MSC_CAMERA_INFO_EXPOSURE_TIME_SET.id);
            double sensitivity = engine.GetDoubleParameter(CameraParam.MSC_CAMERA_INFO_SENSIBILITY_SET.id);
            // Sensitivity is truncated to an int before conversion, so 99.9 goes in as 99; the
            // exposure time is narrowed to float.
            double scaledSensitivity = engine.mCameraController.getMaxZoom((int) sensitivity);
            double scaledExposureTime = engine.mCameraController.getScaledValue((float) exposureTime);
            // The converted values replace the originals in place, so each call converts whatever
            // the parameters hold at that moment.
            engine.SetDoubleParameter(CameraParam.MSC_CAMERA_INFO_EXPOSURE_TIME_SET.id, scaledExposureTime);
            engine.SetDoubleParameter(CameraParam.MSC_CAMERA_INFO_SENSIBILITY_SET.id, scaledSensitivity);
        }
    }
}
