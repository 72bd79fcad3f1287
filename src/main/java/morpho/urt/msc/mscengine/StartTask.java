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

        if (engine.mSurfaceMode == EngineTarget.SURFACE) {
            // Assumes mSurfaceView is set whenever surface mode is SURFACE; no null check here.
            engine.mSurfaceView.releaseCamera();
        }
        return 0;
    }
}
