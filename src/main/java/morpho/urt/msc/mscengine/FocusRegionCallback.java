/*
 * Takes a focus region given as center, size and angle from engine parameters and stores it in the
 * engine's move control, appending an entry to markerCopies for camera index 2. When the engine is
 * started in surface mode, it also builds the region's four corners and rotates them about the
 * center by the angle. If mRotation is 1, it maps those corners through a -1000..1000 camera
 * square into view pixels and adds an OverlayShape to the view's shapes. The parameter read runs
 * for any camera index. The body runs only when the reduced opcode equals 451.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;

import morpho.urt.msc.models.MSCCallback;

import app.loader.RandomSource3;

public final class FocusRegionCallback implements MSCCallback {
    public final MSCEngine engine;

    public FocusRegionCallback(MSCEngine engine) {
        this.engine = engine;
    }

    private Object dispatchFocusRegion(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                MSCEngine e = this.engine;
                int centerX = e.GetInt32Parameter(204802);
                int centerY = e.GetInt32Parameter(204803);
                int width = e.GetInt32Parameter(204804);
                int height = e.GetInt32Parameter(204805);
                int angle = e.GetInt32Parameter(204806);
                int orientation = e.GetInt32Parameter(197892);

                // The move control is created once; afterwards its fields are overwritten in
                // place, so the drawing code below reads the newest values through view.engine.
                if (e.mMoveControl == null) {
                    e.mMoveControl = new FocusBoxTracking(e, centerX, centerY, width, height, orientation, angle);
                } else {
                    FocusBox moveControl = e.mMoveControl;
                    moveControl.orientation = orientation;
                    moveControl.centerX = centerX;
                    moveControl.centerY = centerY;
                    moveControl.width = width;
                    moveControl.height = height;
                    moveControl.angle = angle;
                }

                CameraController cc = e.mCameraController;
                if (cc != null) {
                    if (2 == cc.getCameraIndex()) {
                        if (e.markerCopies == null) {
                            e.markerCopies = new ArrayList<>();
                        }
                        e.markerCopies.add(new FocusBoxTracking(e, e.mMoveControl));
                    }
                }

                if (e.mSurfaceMode == EngineTarget.SURFACE && e.mEngineStatus == EngineState.STARTED) {
                    MorphoSurfaceView view = e.mSurfaceView;
                    if (view != null) {
                        // Any exception while drawing is caught and discarded, so a missing view
                        // part such as cameraPreview or textureView only skips the shape.
                        try {
                            if (view.engine.getState() == MSCEngine.State.IS_START) {
                                // Both lists are created lazily so they exist before a shape is
                                // added.
                                if (view.marks == null) {
                                    view.marks = new ArrayList<>();
                                }
                                if (view.shapes == null) {
                                    view.shapes = new ArrayList<>();
                                }
                                float[] src = new float[8];
                                float[] dst = new float[8];
                                FocusBox moveControl = view.engine.mMoveControl;
                                int cx = moveControl.centerX;
                                int cy = moveControl.centerY;
                                int w = moveControl.width;
                                int h = moveControl.height;
                                int ang = moveControl.angle;
                                int orientationa = moveControl.orientation;
                                // Corners run through four points; with cx 100, w 40, cy 50 and h
                                // 20 they are (80,40), (120,40), (120,60) and (80,60).
                                src[0] = cx - w / 2;
                                src[1] = cy - h / 2;

                                // cx + w / 2, added bitwise
                                int carry = w / 2;
                                // The loop repeats until no carry remains, and wrap-around on
                                // overflow matches ordinary int addition.
                                int sum = cx;
                                do {
                                    int temp = sum & carry;
                                    sum ^= carry;
                                    carry = temp << 1;
                                } while (0 != carry);
                                src[2] = sum;
                                src[3] = cy - h / 2;

                                // (a & b) + (a | b) equals a + b, so these give cx + w/2 and cy +
                                // h/2.
                                src[4] = ((w / 2) & cx) + ((w / 2) | cx);
                                src[5] = ((h / 2) & cy) + ((h / 2) | cy);

                                src[6] = cx - w / 2;
                                src[7] = cy + h / 2;

                                Matrix m = new Matrix();
                                // Rotates by ang degrees about the region center, so an angle of 0
                                // leaves the corners unchanged.
                                m.setRotate(ang, cx, cy);
                                m.mapPoints(dst, src);
                                MSCEngine engineA = view.engine;
                                // A shape is added only when mRotation is 1; otherwise the rotated
                                // corners are computed and then dropped.
                                if (engineA.mRotation == 1) {
                                    Rect frame;
                                    // Camera index 1 takes its size from the preview surface
                                    // holder; other indexes use the texture view's measured size.
                                    if (1 == engineA.mCameraController.getCameraIndex()) {
                                        frame = view.cameraPreview.holder.getSurfaceFrame();
                                    } else {
                                        frame = new Rect(0, 0, view.textureView.getMeasuredWidth(), view.textureView.getMeasuredHeight());
                                    }
                                    int i = frame.right - frame.left;
                                    int j = frame.bottom - frame.top;
                                    CameraController controller = engineA.mCameraController;
                                    int k = controller.previewWidth;
                                    int m2 = controller.previewHeight;
                                    int n = controller.sensorOrientation;
                                    Matrix viewMatrix = new Matrix();
                                    // The matrix maps preview pixels into a -1000..1000 square,
                                    // mirrors x if required, rotates by the sensor orientation,
                                    // then scales and shifts into view pixels. A point at the
                                    // preview center therefore lands at the view center.
                                    viewMatrix.setScale(2000.0F / k, 2000.0F / m2);
                                    viewMatrix.postTranslate(-1000.0F, -1000.0F);
                                    viewMatrix.postScale(engineA.mCameraController.mirrored ? -1.0F : 1.0F, 1.0F);
                                    viewMatrix.postRotate(n);
                                    float fw = i;
                                    float fh = j;
                                    viewMatrix.postScale(fw / 2000.0F, fh / 2000.0F);
                                    viewMatrix.postTranslate(fw / 2.0F, fh / 2.0F);
                                    // The mapped points are written back into src, which then
                                    // becomes the shape's point array.
                                    viewMatrix.mapPoints(src, dst);
                                    OverlayShape mark1 = new OverlayShape(src, orientationa);
                                    view.shapes.add(mark1);
                                }
                            }
                        } catch (Exception e2) {
                            e2.toString();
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
        this.dispatchFocusRegion(56545);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchFocusRegion(opcode, args);
    }
}
