/*
 * Reads a pending request code from engine parameter 197378, applies it to the engine's camera
 * controller, and clears it by writing 0 back. Codes that match no branch are never cleared. A
 * resolution request made while the engine is not STOPPED also stays pending for a later run.
 * Every run ends with checkCameraSwitch and returns 0.
 */
package morpho.urt.msc.mscengine;

/** Task that applies a pending camera setting request */
public final class ParamUpdateTask implements Task2 {

    public final MSCEngine engine;

    public ParamUpdateTask(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final int run() {

        // A handled request is cleared by setting parameter 197378 back to 0
        int flag = engine.GetInt32Parameter(197378);
        if (flag > 0) {
            // The CameraSetting comparisons come before the literal codes. If a setting value
            // equals one of the literals below, this branch wins.
            if (flag == CameraSetting.MSC_CAMERA_SET_FOCUS_MODE.value) {
                int f1bool = engine.GetInt32Parameter(CameraParam.MSC_CAMERA_FOCUS_MODE.value);
                if (f1bool == CameraSetting.MSC_CAMERA_FOCUS_MODE_LOCKED.value) {
                    engine.mCameraController.setExposureLock(true);
                }
                if (f1bool == CameraSetting.MSC_CAMERA_FOCUS_MODE_AUTO.value &&
                        (engine.mEngineStatus == EngineState.STARTED)) {
                    engine.mCameraController.restartPreview();
                }
                // Stored for every mode value read, even one that matches neither the locked nor
                // the auto case.
                engine.mCameraController.focusMode = f1bool;
                engine.SetInt32Parameter(197378, 0);
            } else if (flag == CameraSetting.MSC_CAMERA_SET_RESOLUTION.value) {
                // Outside STOPPED nothing is applied and the flag stays set, so a later run
                // retries the request.
                if (engine.mEngineStatus == EngineState.STOPPED) {
                    int resInt = engine.GetInt32Parameter(CameraParam.MSC_CAMERA_RESOLUTION.value);
                    engine.mCameraController.setExposureCompensation(resInt);
                    engine.SetInt32Parameter(197378, 0);
                }
            } else if (flag == 1) {
                engine.mCameraController.restartPreview();
                engine.mCameraController.focusMode = CameraSetting.MSC_CAMERA_FOCUS_MODE_AUTO.value;
                engine.SetInt32Parameter(197378, 0);
            } else if (flag == 3) {
                engine.mCameraController.setPreviewRunning(false);
                engine.SetInt32Parameter(197378, 0);
            } else if (flag == 2) {
                engine.mCameraController.setPreviewRunning(true);
                engine.SetInt32Parameter(197378, 0);
            } else if (flag == 12) {
                engine.mCameraController.setBooleanFlag(true);
                if (!engine.mCameraController.torchOn) {
                    // Called only while the torch is off; its return value is discarded.
                    engine.mCameraController.isFlashEnabled();
                }
                engine.SetInt32Parameter(197378, 0);
            } else if (flag == 13) {
                engine.mCameraController.setBooleanFlag(false);
                if (!engine.mCameraController.torchOn) {
                    engine.mCameraController.isFlashEnabled();
                }
                engine.SetInt32Parameter(197378, 0);
            }
        }
        engine.checkCameraSwitch();

        return 0;
    }
}
