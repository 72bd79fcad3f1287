/*
 * Reads a four-corner focus box from engine parameters when camera index 2 is active and rotates
 * it to match a nonzero preview rotation. The result is stored in the engine's move control. Each
 * call also appends an entry built from the move control to markerCopies, creating the list on
 * first use. The body runs only when the opcode, reduced by a value from RandomSource3.nextInt3(),
 * equals 451.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Matrix;

import java.util.ArrayList;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class FocusBoxCallback implements MSCCallback {
    public final MSCEngine engine;

    public FocusBoxCallback(MSCEngine engine) {
        this.engine = engine;
    }

    private Object dispatchFocusBox(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                MSCEngine e = this.engine;
                CameraController cc = e.mCameraController;
                if (cc != null && cc.getCameraIndex() == 2) {
                    // Parameter values are doubles truncated toward zero to int.
                    int x1 = (int) e.GetDoubleParameter(212997);
                    int x2 = (int) e.GetDoubleParameter(212999);
                    int x3 = (int) e.GetDoubleParameter(213001);
                    int x4 = (int) e.GetDoubleParameter(213003);
                    int y1 = (int) e.GetDoubleParameter(212998);
                    int y2 = (int) e.GetDoubleParameter(213000);
                    int y3 = (int) e.GetDoubleParameter(213002);
                    int y4 = (int) e.GetDoubleParameter(213004);
                    int j = e.GetInt32Parameter(197892);
                    int t = e.GetInt32Parameter(CameraParam.MSC_PREVIEW_ROTATION.id);
                    if (t != 0) {
                        int p = e.GetInt32Parameter(198152);
                        int n = e.GetInt32Parameter(198153);
                        // rotate the corner points around the preview center
                        float[] s = new float[]{x1, y1, x2, y2, x3, y3, x4, y4};
                        float[] v = new float[8];
                        Matrix m = new Matrix();
                        // The matrix translates by minus half of p and n, rotates by minus the
                        // rotation, then translates by n/2 and p/2 in swapped order, so the result
                        // lies in a frame with exchanged sides. Integer halves drop odd
                        // remainders; for example, p 1081 gives -540.
                        m.postTranslate(-p / 2, -n / 2);
                        m.postRotate(-t);
                        m.postTranslate(n / 2, p / 2);
                        m.mapPoints(v, s);
                        // Casting truncates the mapped floats toward zero.
                        x1 = (int) v[0];
                        y1 = (int) v[1];
                        x2 = (int) v[2];
                        y2 = (int) v[3];
                        x3 = (int) v[4];
                        y3 = (int) v[5];
                        x4 = (int) v[6];
                        y4 = (int) v[7];
                    }
                    // The first call builds the move control from these values; later calls update
                    // it in place, and each list entry is built from it by a separate constructor
                    // call.
                    if (e.mMoveControl == null) {
                        e.mMoveControl = new MarkerGeometryCopy(e, x1, x2, x3, x4, y1, y2, y3, y4, j);
                    } else {
                        e.mMoveControl.update(x1, x2, x3, x4, y1, y2, y3, y4, j);
                    }
                    if (e.markerCopies == null) {
                        e.markerCopies = new ArrayList<>();
                    }
                    e.markerCopies.add(new MarkerGeometryCopy(e, e.mMoveControl));
                }
                return null;
            }
        }

        return null;
    }

    @Override
    public final void Callback() {
        this.dispatchFocusBox(411807);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchFocusBox(opcode, args);
    }
}
