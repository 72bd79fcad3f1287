/*
 * Draws a transparent overlay above the camera preview. It can draw colored four-corner outlines
 * with optional labels, a dimmed mask around a focus area, two fixed circles, nested guide frames,
 * or a banded focus rectangle. Each public draw method and each SurfaceHolder callback passes an
 * id to dispatchOverlay, which picks the private handler from the id's remainder against the
 * runtime key; a remainder with no case does nothing. The surface callbacks toggle surfaceReady,
 * which only doColorDrawing checks. doColorDrawing and doTargetsReset share drawLock through
 * tryLock, so a frame is skipped rather than waited on, while the other draw methods synchronize
 * on the view itself.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.loader.RandomSource3;

public final class FocusOverlayView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Owning preview view; supplies the marks and shapes lists and, through
     * MorphoSurfaceView.engineOf, the engine and camera controller values read while drawing.
     */
    public final MorphoSurfaceView surfaceView;
    /**
     * Taken from getHolder in the constructor; the draw methods use it without a null check.
     */
    public SurfaceHolder holder;
    /**
     * Starts true, so colored drawing may be tried before surfaceCreated arrives; surfaceDestroyed
     * clears it, and surfaceCreated or a surfaceChanged with a non-null holder sets it again.
     */
    public boolean surfaceReady;
    /**
     * Only ever taken with tryLock, so a caller that finds it busy skips its work instead of
     * blocking.
     */
    public final ReentrantLock drawLock;
    /**
     * Mask window in canvas pixels, computed on the first doMaskDrawing call and reused
     * afterwards; later calls ignore the rect they are given until this is set back to null.
     */
    public Rect focusRect;

    /**
     * Constructor.
     */
    public FocusOverlayView(MorphoSurfaceView surfaceView, Context context) {
        super(context);
        this.surfaceView = surfaceView;
        this.surfaceReady = true;
        this.drawLock = new ReentrantLock();
        this.holder = null;
        this.focusRect = null;

        // A transparent format plus setZOrderOnTop places this surface above the preview, so
        // pixels cleared to transparent show the camera image underneath.
        this.holder = getHolder();
        if (this.holder != null) {
            this.holder.setFormat(PixelFormat.TRANSPARENT);
            setZOrderOnTop(true);
        }
    }

    /**
     * Redraws the current marks in the given ARGB color by routing through dispatchOverlay.
     */
    public final void drawWithColor(int i) {
        this.dispatchOverlay(747921,i);
    }

    /**
     * Every case returns null, so callers get nothing back; the argument array must hold the types
     * the chosen case casts to, while the cases taking no arguments never read it.
     */
    private Object dispatchOverlay(final int switchNumber, final Object... array)  {
        // The handler runs only when the call id maps to its case under the runtime key.
        switch (switchNumber % (0xebdd660 ^ RandomSource3.switchKey())) {
            case 1: {
                this.doColorDrawing((Integer) array[0]);
                break;
            }
            case 2: {
                this.doMaskDrawing((Rect)array[0]);
                break;
            }
            case 3: {
                this.doTargetsReset();
                break;
            }
            case 4: {
                this.doCircles();
                break;
            }
            case 5: {
                this.doFrames();
                break;
            }
            case 6: {
                this.doFocusRect();
                break;
            }
            case 8363: {
                this.eventSurfaceChanged((SurfaceHolder)array[0],(Integer)array[1],(Integer)array[2],(Integer)array[3]);
                break;
            }
            case 8364: {
                this.eventSurfaceCreated((SurfaceHolder)array[0]);
                break;
            }
            case 8365: {
                this.eventSurfaceDestroyed((SurfaceHolder)array[0]);
                break;
            }
        }
        return null;
    }

    /**
     * Draws each shape in surfaceView.marks as a closed outline, one after another on a single
     * canvas that is cleared first. Nothing is drawn while surfaceReady is false or drawLock is
     * held. Any exception is caught and printed, so a failed frame does not reach the camera
     * thread.
     */
    private Object doColorDrawing(final int color) {
        final MorphoSurfaceView surfaceView = this.surfaceView;
        final ReentrantLock drawLock = this.drawLock;
        try {
            // tryLock lets a preview frame skip drawing while doTargetsReset is rebuilding the
            // marks list, instead of stalling the caller.
            if (this.surfaceReady && drawLock.tryLock()) {
                final Rect surfaceFrame = this.holder.getSurfaceFrame();
                final Canvas canvas;
                // Camera index 2 locks the whole surface with no dirty rect; other indexes pass
                // the full surface frame as the dirty rect.
                if (MorphoSurfaceView.engineOf(surfaceView).mCameraController.getCameraIndex() == 2) {
                    canvas = this.holder.lockCanvas();
                } else {
                    canvas = this.holder.lockCanvas(surfaceFrame);
                }
                // lockCanvas gives null when the surface cannot be drawn on; the lock has to be
                // released here because the unlock at the end is not reached.
                if (canvas == null) {
                    drawLock.unlock();
                    return null;
                }
                // Clearing to fully transparent removes the previous frame's outlines before the
                // new ones are drawn.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                final Paint paint = new Paint();
                final List<?> shapes = surfaceView.marks;
                if (shapes != null && shapes.size() > 0) {
                    for (int i = 0; i < surfaceView.marks.size(); i++) {
                        final OverlayShape shape = (OverlayShape) surfaceView.marks.get(i);
                        paint.setColor(color);
                        // setAlpha after setColor replaces whatever alpha the caller's color
                        // carried, so every outline is drawn nearly opaque.
                        paint.setAlpha(252);
                        paint.setStrokeWidth(5.0f);
                        paint.setTextSize(40.0f);
                        // points holds four corners as x,y pairs in indices 0 to 7, and each
                        // drawLines call with count 4 draws one segment: offset 0 joins corner 0
                        // to 1, offset 2 joins 1 to 2, offset 4 joins 2 to 3, and the drawLine
                        // below closes 3 back to 0.
                        canvas.drawLines(shape.points, 0, 4, paint);
                        canvas.drawLines(shape.points, 2, 4, paint);
                        canvas.drawLines(shape.points, 4, 4, paint);
                        final float[] points = shape.points;
                        canvas.drawLine(points[6], points[7], points[0], points[1], paint);
                        // Label each shape by its type when labels are enabled
                        if (MorphoSurfaceView.engineOf(surfaceView).mMode == 1) {
                            final String label;
                            // Shape types outside the eight listed codes get an empty label, so
                            // nothing visible is written for them.
                            switch (shape.type) {
                                case 20482:
                                    label = "R1";
                                    break;
                                case 20483:
                                    label = "R2";
                                    break;
                                case 20484:
                                    label = "R3";
                                    break;
                                case 20485:
                                    label = "R4";
                                    break;
                                case 20487:
                                    label = "L1";
                                    break;
                                case 20488:
                                    label = "L2";
                                    break;
                                case 20489:
                                    label = "L3";
                                    break;
                                case 20490:
                                    label = "L4";
                                    break;
                                default:
                                    label = "";
                                    break;
                            }
                            final float[] labelPoints = shape.points;
                            // The label x is the middle of corners 0 and 1 and the y is the middle
                            // of corners 0 and 3; corners (100,200),(300,200),(300,400),(100,400)
                            // give (200,300), the centre of that box.
                            canvas.drawText(label, (int) ((labelPoints[0] + labelPoints[2]) / 2.0f),
                                    (int) ((labelPoints[1] + labelPoints[7]) / 2.0f), paint);
                        }
                    }
                }
                // The canvas is posted before the lock is released, so a reset cannot start while
                // this frame is still being drawn.
                this.holder.unlockCanvasAndPost(canvas);
                drawLock.unlock();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public final void drawMask(final Rect rect) {
        this.dispatchOverlay(355264,rect);
    }

    /**
     * Dims the whole canvas except a window around the focus area. A canvas taller than it is wide
     * is only cleared and posted, with no mask drawn.
     */
    private Object doMaskDrawing(final Rect rect) {
        synchronized (this) {
            final Canvas canvas = this.holder.lockCanvas((Rect)null);
            if (canvas == null) {
                return null;
            }
            final Paint paint = new Paint();
            final int width = canvas.getWidth();
            final int height = canvas.getHeight();
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            if (width < height) {
                this.holder.unlockCanvasAndPost(canvas);
                return null;
            }
            // The rect is read as coordinates in a 2000-unit space centred on zero. It is mirrored
            // when the controller is mirrored, rotated by sensorOrientation, scaled to the canvas
            // and moved to its centre. With a 2000x1000 canvas, no rotation and no mirroring,
            // (-500,-500,500,500) scales to (-500,-250,500,250) and then shifts to
            // (500,250,1500,750).
            if (this.focusRect == null) {
                final RectF rectF = new RectF();
                final RectF rectF2 = new RectF();
                final Rect rect2 = new Rect();
                rectF.set(rect);
                final int width2 = canvas.getWidth();
                final int height2 = canvas.getHeight();
                final int previewRotation = MorphoSurfaceView.engineOf(this.surfaceView).mCameraController.sensorOrientation;
                final Matrix matrix = new Matrix();
                matrix.setScale(MorphoSurfaceView.engineOf(this.surfaceView).mCameraController.mirrored ? -1.0f : 1.0f, 1.0f);
                matrix.postRotate((float)previewRotation);
                matrix.postScale(width2 / 2000.0f, height2 / 2000.0f);
                matrix.postTranslate(width2 / 2.0f, height2 / 2.0f);
                matrix.mapRect(rectF2, rectF);
                rect2.set((int)rectF2.left, (int)rectF2.top, (int)rectF2.right, (int)rectF2.bottom);
                this.focusRect = rect2;
            }
            // 0x60000000 is translucent black, so the preview stays visible under the dimmed area.
            paint.setColor(1610612736);
            // The four bands are the top, the left and right strips, and the bottom. The left band
            // stops at focusRect.left and the right and bottom bands start one pixel past right
            // and bottom, so the clear window includes its edge pixels.
            canvas.drawRect(0.0f, 0.0f, (float)width, (float)this.focusRect.top, paint);
            canvas.drawRect(0.0f, (float)this.focusRect.top, (float)this.focusRect.left, (float)(this.focusRect.bottom + 1), paint);
            canvas.drawRect((float)(this.focusRect.right + 1), (float)this.focusRect.top, (float)width, (float)(this.focusRect.bottom + 1), paint);
            canvas.drawRect(0.0f, (float)(this.focusRect.bottom + 1), (float)width, (float)height, paint);
            this.holder.unlockCanvasAndPost(canvas);
            return null;
        }
    }

    public final void drawCircles() {
        this.dispatchOverlay(56098);
    }

    /**
     * Draws two blue rings of radius 100 at fixed pixel positions. These positions do not scale
     * with the canvas size, so on other surface sizes the rings land in different places relative
     * to the image.
     */
    private Object doCircles() {
        synchronized (this) {
            final Canvas canvas = this.holder.lockCanvas((Rect)null);
            if (canvas == null) {
                return null;
            }
            final Paint paint = new Paint();
            canvas.getWidth();
            canvas.getHeight();
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            paint.setColor(-16776961);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(15.0f);
            canvas.drawCircle(358.0f, 351.0f, 100.0f, paint);
            canvas.drawCircle(891.0f, 351.0f, 100.0f, paint);
            this.holder.unlockCanvasAndPost(canvas);
            return null;
        }
    }

    public final void drawFrames() {
        this.dispatchOverlay(710529);
    }

    /**
     * In landscape, draws two white nested rectangles inset by fractions of the canvas. On
     * 1920x1080, the outer one is inset about 310 px horizontally and 84 px vertically, and the
     * inner one about 427 px and 204 px. In portrait the canvas is only cleared.
     */
    private Object doFrames() {
        synchronized (this) {
            final Canvas canvas = this.holder.lockCanvas((Rect)null);
            if (canvas == null) {
                return null;
            }
            final Paint paint = new Paint();
            final int width = canvas.getWidth();
            final int height = canvas.getHeight();
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            if (width > height) {
                final RectF rectF = new RectF(width / 6.2f, height / 12.8f, width - width / 6.2f, height - height / 12.8f);
                final RectF rectF2 = new RectF(width / 4.5f, height / 5.3f, width - width / 4.5f, height - height / 5.3f);
                paint.setColor(-1);
                paint.setStrokeWidth(5.0f);
                paint.setTextSize(40.0f);
                canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.top, paint);
                canvas.drawLine(rectF.left, rectF.bottom, rectF.right, rectF.bottom, paint);
                canvas.drawLine(rectF.left, rectF.top, rectF.left, rectF.bottom, paint);
                canvas.drawLine(rectF.right, rectF.top, rectF.right, rectF.bottom, paint);
                canvas.drawLine(rectF2.left, rectF2.top, rectF2.right, rectF2.top, paint);
                canvas.drawLine(rectF2.left, rectF2.bottom, rectF2.right, rectF2.bottom, paint);
                canvas.drawLine(rectF2.left, rectF2.top, rectF2.left, rectF2.bottom, paint);
                canvas.drawLine(rectF2.right, rectF2.top, rectF2.right, rectF2.bottom, paint);
                this.holder.unlockCanvasAndPost(canvas);
                return null;
            }
            this.holder.unlockCanvasAndPost(canvas);
            return null;
        }
    }

    public final void drawFocusRect() {
        this.dispatchOverlay(65449);
    }

    /**
     * Dims everything outside a horizontal band, outlines the band in black two pixels thick and
     * draws a red line across its middle. The band spans width/20 to width-width/20 and is centred
     * on two thirds of the height, with half-height height/6, all in integer division. On
     * 1080x1920 that gives left 54, right 1026, top 960 and bottom 1600, and the red line sits on
     * 640/2+960=1280.
     */
    private Object doFocusRect() {
        synchronized (this) {
            final Canvas canvas = this.holder.lockCanvas((Rect)null);
            if (canvas == null) {
                return null;
            }
            final Paint paint = new Paint();
            final int width = canvas.getWidth();
            final int height = canvas.getHeight();
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            final Rect rect = new Rect(width / 20, height * 2 / 3 - height / 6, width - width / 20, height * 2 / 3 + height / 6);
            paint.setColor(1610612736);
            canvas.drawRect(0.0f, 0.0f, (float)width, (float)rect.top, paint);
            canvas.drawRect(0.0f, (float)rect.top, (float)rect.left, (float)(rect.bottom + 1), paint);
            canvas.drawRect((float)(rect.right + 1), (float)rect.top, (float)width, (float)(rect.bottom + 1), paint);
            canvas.drawRect(0.0f, (float)(rect.bottom + 1), (float)width, (float)height, paint);
            paint.setColor(-16777216);
            canvas.drawRect((float)rect.left, (float)rect.top, (float)(rect.right + 1), (float)(rect.top + 2), paint);
            canvas.drawRect((float)rect.left, (float)(rect.top + 2), (float)(rect.left + 2), (float)(rect.bottom - 1), paint);
            canvas.drawRect((float)(rect.right - 1), (float)rect.top, (float)(rect.right + 1), (float)(rect.bottom - 1), paint);
            canvas.drawRect((float)rect.left, (float)(rect.bottom - 1), (float)(rect.right + 1), (float)(rect.bottom + 1), paint);
            paint.setColor(-65536);
            final int n = rect.height() / 2 + rect.top;
            canvas.drawRect((float)(rect.left + 2), (float)(n - 1), (float)(rect.right - 1), (float)(n + 2), paint);
            this.holder.unlockCanvasAndPost(canvas);
            return null;
        }
    }

    public final void resetTargets() {
        this.dispatchOverlay(243077);
    }

    /**
     * Rebuilds marks as new OverlayShape objects built from each entry of shapes, holding drawLock
     * so doColorDrawing never sees a half-filled list. If the lock is busy, nothing is reset. An
     * exception while copying, such as a null marks list, ends the copy early, but the lock is
     * released on both paths.
     */
    private Object doTargetsReset() {
        if (this.drawLock.tryLock()) {
            if (this.surfaceView.marks != null) {
                this.surfaceView.marks.clear();
            }
            try {
                for (int i = 0; i < this.surfaceView.shapes.size(); i++) {
                    this.surfaceView.marks.add(new OverlayShape(((OverlayShape) this.surfaceView.shapes.get(i)).points, ((OverlayShape) this.surfaceView.shapes.get(i)).type));
                }
                this.drawLock.unlock();
                return null;
            } catch (Exception ex) {
                this.drawLock.unlock();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder surfaceHolder, final int n, final int n2, final int n3) {
        this.dispatchOverlay(849773,surfaceHolder,n,n2,n3);
    }

    /**
     * Only marks the surface ready again when the holder is non-null; the new format and size are
     * not used.
     */
    private Object eventSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        if (surfaceHolder != null) {
            this.surfaceReady = true;
        }
        return null;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.dispatchOverlay(251438,surfaceHolder);
    }

    private Object eventSurfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceReady = true;
        return null;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.dispatchOverlay(401023,surfaceHolder);
    }

    /**
     * After this, doColorDrawing does nothing, while the other draw methods still rely on
     * lockCanvas returning null.
     */
    private Object eventSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.surfaceReady = false;
        return null;
    }

	/**
	 * Public entry into the same router, so other classes can trigger a handler by its id.
	 */
	public Object dispatch(final int n, final Object... array) {
		return this.dispatchOverlay(n,array);
	}
}
