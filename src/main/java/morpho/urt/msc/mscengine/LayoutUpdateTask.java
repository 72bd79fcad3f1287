/*
 * Rebuilds the engine surface view's children to match the current camera, as a Task2 whose run
 * returns 0 from the work branch.
 */
package morpho.urt.msc.mscengine;

import android.view.View;

import app.loader.RandomSource3;

public final class LayoutUpdateTask implements Task2 {
    public final MSCEngine engine;

    public LayoutUpdateTask(MSCEngine engine2) {
        this.engine = engine2;
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public final int run() {
        return (Integer) dispatch(194795);
    }

    @Override // morpho.urt.msc.mscengine.Task2
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int w, Object... args) {
        switch (w % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7815: {
                MorphoSurfaceView surfaceView = this.engine.mSurfaceView;
                int selectedCamera = this.engine.mCameraController.getCameraIndex();
                // Children are cleared first so that repeated runs do not stack duplicate views.
                // Camera index 1 gets the camera preview plus a placeholder, and any other index
                // gets the texture view.
                surfaceView.removeAllViews();
                if (selectedCamera == 1) {
                    surfaceView.addView(surfaceView.cameraPreview);
                    surfaceView.addView(surfaceView.placeholderView);
                } else {
                    surfaceView.addView(surfaceView.textureView);
                }
                // The overlay is added last so it sits above whichever preview was added, and the
                // placeholder ends up hidden either way.
                surfaceView.addView(surfaceView.overlayView);
                this.engine.mSurfaceView.placeholderView.setVisibility(View.INVISIBLE);
                return 0;
            }
        }
        return null;
    }
}
