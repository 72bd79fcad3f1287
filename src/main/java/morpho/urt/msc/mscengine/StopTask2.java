/*
 * Winds down the preview as a Task2 whose run returns 0. It sets the FN LED to 0 when mPreviewFn
 * is on, refreshes the camera info, marks the engine STOPPED and then detaches the surface view.
 */
package morpho.urt.msc.mscengine;

import android.view.View;

import app.loader.RandomSource3;

public final class StopTask2 implements Task2 {
    public final MSCEngine engine;

    public StopTask2(MSCEngine engine2) {
        this.engine = engine2;
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public final int run() {
        return (Integer) dispatch(213493);
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int w, Object... args) {
        switch (w % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7815: {
                if (this.engine.mPreviewFn) {
                    this.engine.mCameraController.setIntSetting("FN_LED", 0);
                }
                this.engine.mCameraController.updateCameraInfo();
                this.engine.mEngineStatus = EngineState.STOPPED;
                // The placeholder is hidden and the view's startPreview is called before the
                // engine drops its reference, so these calls must come before the null assignment.
                // With preview flag 1, the surface mode is then reset to UNKNOWN.
                if (this.engine.mSurfaceView != null) {
                    this.engine.mSurfaceView.placeholderView.setVisibility(View.INVISIBLE);
                    this.engine.mSurfaceView.startPreview();
                    this.engine.mSurfaceView = null;
                    if (this.engine.getPreviewFlag() == 1) {
                        EngineTarget engineTarget = this.engine.mSurfaceMode;
                        this.engine.mSurfaceMode = EngineTarget.UNKNOWN;
                    }
                }
                return 0;
            }
        }
        return null;
    }
}
