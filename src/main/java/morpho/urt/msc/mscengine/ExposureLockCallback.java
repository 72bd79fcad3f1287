/*
 * Applies the engine's exposure lock parameter to the camera controller whenever the callback
 * fires.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

public final class ExposureLockCallback implements MSCCallback {
    public final MSCEngine engine;

    public ExposureLockCallback(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void Callback() {
        MSCEngine engine = this.engine;
        if (engine.mCameraController != null) {
            int state = engine.GetInt32Parameter(CameraParam.MSC_CAMERA_EXPOSURE_LOCK.id);
            String.valueOf(state);
            // Only 0 unlocks and 1 locks; any other value, or a missing controller, leaves the
            // lock unchanged.
            if (state == 0) {
                engine.mCameraController.setExposureLock(false);
            } else if (state == 1) {
                engine.mCameraController.setExposureLock(true);
            }
        }
    }
}
