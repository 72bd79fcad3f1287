/*
 * Handles a focus reset when camera index 2 is active. If flagF2 is 3 or more, it consumes the
 * MSC_CAMERA_ASK_FP_FOCUS request. For a pending request with markers present and the camera not
 * open, it also applies flagF2 as the display rotation. markerCopies is emptied afterwards
 * whatever flagF2 is. The body runs only when the reduced opcode is 451.
 */
package morpho.urt.msc.mscengine;

import java.util.List;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class FocusResetCallback implements MSCCallback {
    public final MSCEngine engine;

    public FocusResetCallback(MSCEngine engine) {
        this.engine = engine;
    }

    private Object dispatchFocusReset(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                MSCEngine e = this.engine;
                CameraController cc = e.mCameraController;
                if (cc != null && cc.getCameraIndex() == 2) {
                    if (3 <= cc.flagF2) {
                        e.askFpFocus = e.GetInt32Parameter(CameraParam.MSC_CAMERA_ASK_FP_FOCUS.id);
                        e.SetInt32Parameter(CameraParam.MSC_CAMERA_ASK_FP_FOCUS.id, 0);
                        // markerCopies must be non-null, though it may be empty, for the rotation
                        // to apply.
                        if (e.markerCopies != null && e.askFpFocus == 1) {
                            if (!cc.isCameraOpen()) {
                                e.askFpFocus = 0;
                                cc.setDisplayRotation(cc.flagF2);
                            }
                        }
                    }
                    // Clearing comes after the check above, which depends on markerCopies
                    // existing.
                    List<?> markers = e.markerCopies;
                    if (markers != null) {
                        markers.clear();
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final void Callback() {
        this.dispatchFocusReset(701626);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchFocusReset(opcode, args);
    }
}
