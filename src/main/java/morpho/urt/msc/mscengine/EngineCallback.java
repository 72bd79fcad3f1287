/*
 * Turns the engine's MSCCallback into a camera reconfiguration: Callback routes into dispatch,
 * which queues a ScanModeTask for the owning engine through MSCEngine.runTask.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class EngineCallback implements MSCCallback {
    public final MSCEngine engine;

    public EngineCallback(MSCEngine engine2) {
        this.engine = engine2;
    }

    @Override
    public final void Callback() {
        dispatch(28498);
    }

    public Object handle(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public Object dispatch(int w, Object... args) {
        switch (w % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451:
                MSCEngine.runTask(this.engine, true, false, true, new ScanModeTask(this));
                break;
        }
        return null;
    }
}
