/*
 * Maps the rectangle that the engine reports in preview coordinates onto the on-screen view and
 * adds it to the view's shape list as an overlay shape. It runs only in SURFACE mode with a
 * surface view present and the engine started. The four corners go through a matrix that mirrors,
 * scales and translates them, and any failure is swallowed.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;

import morpho.urt.msc.models.MSCCallback;

public final class OverlayCallback implements MSCCallback {
    public final MSCEngine engine;

    public OverlayCallback(MSCEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void Callback() {
        try {
            if (engine.mSurfaceMode == EngineTarget.SURFACE && engine.mSurfaceView != null) {
                try {
                    MorphoSurfaceView view = engine.mSurfaceView;
                    if (view.engine.getState() == MSCEngine.State.IS_START) {
                        // rectangle reported by the engine: x, y, width, height
                        float x = (float) view.engine.GetDoubleParameter(208898);
                        float y = (float) view.engine.GetDoubleParameter(208899);
                        float width = (float) view.engine.GetDoubleParameter(208900);
                        float height = (float) view.engine.GetDoubleParameter(208901);
                        // The mark and shape lists are created on first use; each call appends one
                        // shape and never clears the list.
                        if (view.marks == null) {
                            view.marks = new ArrayList<>();
                        }
                        if (view.shapes == null) {
                            view.shapes = new ArrayList<>();
                        }

                        float[] points = new float[8];
                        float[] results = new float[8];
                        Matrix matrix = new Matrix();
                        int previewWidth = view.engine.mCameraController.previewWidth;
                        int previewHeight = view.engine.mCameraController.previewHeight;

                        // The corners are stored as x,y pairs in clockwise order from top-left:
                        // top-left, top-right, bottom-right, bottom-left.
                        points[0] = x;
                        points[1] = y;
                        points[2] = x + width;
                        points[3] = y;
                        points[4] = x + width;
                        points[5] = y + height;
                        points[6] = x;
                        points[7] = y + height;

                        int viewWidth, viewHeight;
                        // Camera index 1 draws into the surface preview, so its holder frame gives
                        // the size; other cameras use the texture view's size.
                        if (1 == view.engine.mCameraController.getCameraIndex()) {
                            Rect rect = view.cameraPreview.getHolder().getSurfaceFrame();
                            viewWidth = rect.right - rect.left;
                            viewHeight = rect.bottom - rect.top;
                        } else {
                            viewWidth = view.textureView.getWidth();
                            viewHeight = view.textureView.getHeight();
                        }

                        int orientation = view.engine.mCameraController.sensorOrientation;
                        boolean mirroredX = view.engine.mCameraController.mirrored;
                        // The mirror scale comes first so that the later scaling and translation
                        // apply to the already mirrored x.
                        matrix.setScale(mirroredX ? -1f : 1f, 1f);
                        // With the sensor at 90 or 270 degrees, the preview's height pairs with
                        // the view width and its width with the view height; for example, preview
                        // 1920x1080 on a 540x960 view scales both axes by 0.5.
                        if (orientation == 90 || orientation == 270) {
                            matrix.postScale((float) viewWidth / previewHeight, (float) viewHeight / previewWidth);
                        } else {
                            matrix.postScale((float) viewWidth / previewWidth, (float) viewHeight / previewHeight);
                        }
                        if (mirroredX) {
                            // Mirroring makes x negative, so shifting by the view width brings it
                            // back on screen; for example, preview 640x480 on a 1280x960 view
                            // takes x=100 to -200 and then to 1080.
                            matrix.postTranslate(viewWidth, 0);
                        }
                        matrix.mapPoints(results, points);
                        view.shapes.add(new OverlayShape(results, 8193));
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
