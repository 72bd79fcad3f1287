/*
 * Prepares a preview start as a Task2 whose run returns the camera to use. It first lets the
 * engine check for a camera switch. When the surface is not ready, it marks the engine STARTED and
 * returns 0. Otherwise it returns the controller's selected camera, first setting the FN settings
 * to -1 if mPreviewFn is on.
 */
package morpho.urt.msc.mscengine;

import app.loader.RandomSource3;

public final class StartPreviewTask implements Task2 {
    public final MSCEngine engine;

    public StartPreviewTask(MSCEngine engine2) {
        this.engine = engine2;
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public final int run() {
        return (Integer) dispatch(297634);
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int w, Object... args) {
        switch (w % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7815: {
                int selectedCamera;
                boolean nullSurface = false;
                this.engine.checkCameraSwitch();
                // The surface counts as not ready only in SURFACE mode, with a surface view
                // present, camera index 1 and surfaceReady at 0. For example, camera index 0
                // always takes the selected-camera path.
                if (this.engine.mSurfaceMode == EngineTarget.SURFACE && this.engine.mSurfaceView != null && this.engine.mCameraController.getCameraIndex() == 1 && this.engine.mSurfaceView.getCameraPreview().surfaceReady == 0 && this.engine.mSurfaceView.getCameraPreview().surfaceReady == 0) {
                    nullSurface = true;
                }
                if (nullSurface) {
                    // On this path the engine is marked STARTED and camera 0 is returned, without
                    // consulting the controller's selection.
                    this.engine.mEngineStatus = EngineState.STARTED;
                    selectedCamera = 0;
                } else {
                    selectedCamera = this.engine.mCameraController.getSelectedCamera();
                    if (this.engine.mPreviewFn) {
                        this.engine.mCameraController.setIntSetting("FN_LED", -1);
                        this.engine.mCameraController.setIntSetting("FN_Gain", -1);
                        this.engine.mCameraController.setIntSetting("FN_Shutter", -1);
                    }
                }
                return selectedCamera;
            }
        }
        return null;
    }
}
