/*
 * Adjusts focus-related camera state when camera index 2 is active, then clears the engine's
 * marker copies and, on a started surface-mode engine, the overlay targets and drawn shapes. Both
 * Callback and dispatch lead into one private method. Its switch reduces the opcode by a value
 * computed from RandomSource3.nextInt3(), and the body runs only when the remainder is 451. The
 * MSC_CAMERA_ASK_FP_FOCUS request is read into the engine and then reset to 0 in the parameter
 * store, so each request is consumed once.
 */
package morpho.urt.msc.mscengine;

import java.util.List;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class AutoFocusCallback implements MSCCallback {
    public final MSCEngine engine;

    public AutoFocusCallback(MSCEngine engine) {
        this.engine = engine;
    }

    /**
     * Returns null on every path; any remainder other than 451 does nothing.
     */
    private Object dispatchAutoFocus(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                MSCEngine e = this.engine;
                CameraController cc = e.mCameraController;
                if (cc != null && 2 == cc.getCameraIndex()) {
                    // Reading and then zeroing the parameter consumes the request, while
                    // askFpFocus keeps the value that was read for the checks below.
                    e.askFpFocus = e.GetInt32Parameter(CameraParam.MSC_CAMERA_ASK_FP_FOCUS.id);
                    e.SetInt32Parameter(CameraParam.MSC_CAMERA_ASK_FP_FOCUS.id, 0);

                    boolean open = false;
                    if (e.askFpFocus == 1) {
                        open = cc.isCameraOpen();
                    }

                    boolean lensAvailable = cc.isLensPositionAvailable();
                    boolean outOfFocus = false;
                    // resetRatio stays 0 when no lens position is available, but outOfFocus is
                    // then false, so the zoom step never uses it.
                    double resetRatio = 0.0D;
                    if (lensAvailable) {
                        double lensPosition = e.getDoubleInternal(CameraParam.MSC_CAMERA_INFO_LENSPOSITION.id);
                        double outOfFocusLimit = e.getDoubleInternal(CameraParam.MSC_FP_LENSPOS_OUTOFFOCUS.id);
                        resetRatio = e.getDoubleInternal(CameraParam.MSC_FP_LENSPOS_OUTOFFOCUS_RESET.id);
                        // The camera counts as out of focus only when a positive limit is set, the
                        // lens position exceeds it, the camera is not reported open and the
                        // orientation setting is 2. A limit of 0 or less disables the check.
                        outOfFocus = 0.0 < outOfFocusLimit && outOfFocusLimit < lensPosition
                                && !open && 2 == cc.getOrientationSetting();
                    }

                    if (outOfFocus && !cc.isFrontCamera()) {
                        e.askFpFocus = 0;
                        // Zoom shrinks by resetRatio of its current value; for example, zoom 4.0
                        // with ratio 0.25 gives 4.0 - 1.0 = 3.0.
                        float zoom = cc.getZoomFloat() - (float) resetRatio * cc.getZoomFloat();
                        cc.setZoomValue(zoom);
                    } else {
                        // If no zoom reset happened, a pending request on a rear camera that is
                        // not open applies flagF2 as the display rotation and clears askFpFocus.
                        if (1 == e.askFpFocus) {
                            if (!cc.isFrontCamera() && !open) {
                                e.askFpFocus = 0;
                                cc.setDisplayRotation(cc.flagF2);
                            }
                        }
                    }
                }

                // Markers are cleared even when the controller is null or the camera index is not
                // 2.
                List<?> markers = e.markerCopies;
                if (markers != null) {
                    markers.clear();
                }

                if (e.mSurfaceMode == EngineTarget.SURFACE && e.mEngineStatus == EngineState.STARTED) {
                    MorphoSurfaceView view = e.mSurfaceView;
                    if (view != null && view.shapes != null) {
                        FocusOverlayView overlay = view.overlayView;
                        if (overlay != null) {
                            overlay.resetTargets();
                            view.shapes.clear();
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
    public final void Callback() {
        this.dispatchAutoFocus(729673);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchAutoFocus(opcode, args);
    }
}
