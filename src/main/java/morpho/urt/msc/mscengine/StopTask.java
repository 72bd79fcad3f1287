/*
 * Stops the engine by setting state IS_STOP, unlocking exposure and applying stop steps keyed on
 * mCameraApi. It clears regionApplied, which stays false until RegionTask sets it again, and
 * releases the surface view's camera in SURFACE mode. Returns 0.
 */
package morpho.urt.msc.mscengine;

/** Task to stop the engine */
public final class StopTask implements Task2 {
    public final MSCEngine engine;

    public StopTask(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final int run() {
        MSCEngine.setState(engine, MSCEngine.State.IS_STOP);
        // The controller is used without a null check, while ReleaseTask sets it to null.
        engine.mCameraController.setExposureLock(false);

        if (engine.mCameraApi == 2) {
            engine.mCameraController.enabled = false;
            engine.mPreviewStarted = false;
        }
        if (engine.mCameraApi == 4) {
            if (engine.GetInt32Parameter(197381) != 1) {
                engine.mCameraController.setPreviewRunning(false);
            }

            if (2 == engine.mCameraController.getCameraIndex()) {
                engine.mCameraController.restartPreview();
            }
        }

        // Matches the height code that RegionTask also treats specially under API 32.
        if (engine.mCameraApi == 32 &&
                engine.mHeight == 135175) {
            engine.moveCameraControl(false, "auto", -1);
            engine.moveControlLog("test", 500);
            engine.moveLedControl(false, false, 0);
        }

        engine.mCameraController.regionApplied = false;
        if (engine.mSurfaceMode == EngineTarget.SURFACE && engine.mSurfaceView != null) {
            engine.mSurfaceView.releaseCamera();
        }

        return 0;
    }
}
