/*
 * Maps the MSC_TORCH_STATUS parameter onto the camera controller. Status 1 unlocks exposure and
 * runs preview; any other status locks exposure and stops preview, and status 0 also clears
 * meteringLocked. Does nothing while the controller is null.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

/**
 * Torch callback implementation
 */
public final class TorchCallback implements MSCCallback
{
    public final MSCEngine engine;

    public TorchCallback(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void Callback() {
        if (engine.mCameraController != null) {
            int onoffState = engine.GetInt32Parameter(CameraParam.MSC_TORCH_STATUS.value);
            if (onoffState == 0) {
                engine.mCameraController.meteringLocked = false;
            }
            engine.mCameraController.setExposureLock((onoffState != 1));
            engine.mCameraController.setPreviewRunning((onoffState == 1));
        }
    }
}
