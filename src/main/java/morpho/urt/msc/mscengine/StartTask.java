package morpho.urt.msc.mscengine;

/** Task to start the engine */
public final class StartTask implements Task2 {
    public final MSCEngine engine;

    public StartTask(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final int run() {
        MSCEngine.setState(engine, MSCEngine.State.IS_START);

        if (engine.mSurfaceMode == EngineTarget.SURFACE && engine.mSurfaceView != null) {
            // mSurfaceView may be null in SURFACE mode after a stop; skip the release then.
            engine.mSurfaceView.releaseCamera();
        }
        return 0;
    }
}
