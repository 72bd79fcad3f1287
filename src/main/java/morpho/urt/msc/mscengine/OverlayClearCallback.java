/*
 * Clears the focus overlay's targets and the surface view's shape list when the engine renders to
 * a surface. Unlike the auto-focus callback, it does not require the engine to be started. It runs
 * only when the reduced opcode is 451.
 */
package morpho.urt.msc.mscengine;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class OverlayClearCallback implements MSCCallback {
    public final MSCEngine engine;

    public OverlayClearCallback(MSCEngine engine) {
        this.engine = engine;
    }

    private Object dispatchOverlayClear(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                MSCEngine e = this.engine;
                if (e.mSurfaceMode == EngineTarget.SURFACE) {
                    MorphoSurfaceView view = e.mSurfaceView;
                    // Shapes are cleared only together with the overlay reset, so a view without
                    // an overlay keeps its shapes.
                    if (view != null && view.shapes != null) {
                        FocusOverlayView overlay = view.overlayView;
                        if (overlay != null) {
                            overlay.resetTargets();
                            view.shapes.clear();
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final void Callback() {
        this.dispatchOverlayClear(823163);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchOverlayClear(opcode, args);
    }
}
