/*
 * Tears the engine down by setting state NONE, updating camera info and marking STOPPED. It starts
 * preview on the surface view if one exists, then drops the surface view, controller, native
 * handle and log callback. Returns 0.
 */
package morpho.urt.msc.mscengine;

/** Task that releases the camera controller and the surface view */
public final class ReleaseTask implements Task2 {
    public final MSCEngine engine;

    public ReleaseTask(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final int run() {
        MSCEngine.setState(engine, MSCEngine.State.NONE);

        if (engine.mCameraController != null) {
            engine.mCameraController.updateCameraInfo();
        }

        engine.mEngineStatus = EngineState.STOPPED;
        if (engine.mSurfaceView != null)
            engine.mSurfaceView.startPreview();
        engine.mSurfaceView = null;
        engine.mCameraController = null;
        MSCEngine.setState(engine, MSCEngine.State.NONE);
        engine.mMSCHandle=0;
        engine.mLogCallback=null;
        return 0;
    }
}
