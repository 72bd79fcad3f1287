/*
 * Draws a translucent overlay across the whole view, with a clear rectangular window and short
 * L-shaped hooks at each of the window's four corners. The constructor reads the overlay color,
 * hook color, hook lengths and stroke width from resources. The setters and onDraw all pass
 * through one dispatch switch, which either stores the stroke color, overlay color or scan
 * rectangle, or draws. Nothing is drawn until a scan rectangle with nonzero height has been
 * stored. Each draw composes into a new full-view bitmap and copies it onto the view's canvas.
 */
package com.microblink.view.viewfinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.NativeUtils;
import app.loader.NetUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;

import res.R;

public class RectangleViewfinder extends View {
    private Object dispatch(int operation, Object ... args) {
        // Each case reads its arguments by position from args; the line-drawing cases expect a
        // Canvas followed by two boxed Floats.
        switch (operation % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                this.strokePaint.setColor(((Integer)args[0]).intValue());
                return null;
            }
            case 3: {
                this.scanRect = (Rect)args[0];
                return null;
            }
            case 2: {
                this.overlayColor = (Integer)args[0];
                return null;
            }
            // Draws a horizontal segment horizontalHookLength pixels long, running right from (x,
            // y).
            case 8: {
                float x = ((Float)args[1]).floatValue();
                float y = ((Float)args[2]).floatValue();
                ((Canvas)args[0]).drawLine(x, y, (float)this.horizontalHookLength + x, y, this.strokePaint);
                return null;
            }
            // Draws a vertical segment verticalHookLength pixels long, running down from (x, y).
            case 7: {
                float x = ((Float)args[1]).floatValue();
                float y = ((Float)args[2]).floatValue();
                ((Canvas)args[0]).drawLine(x, y, x, (float)this.verticalHookLength + y, this.strokePaint);
                return null;
            }
            case 9: {
                Canvas canvas = (Canvas)args[0];
                // A zero-height rectangle, such as the initial empty Rect, ends the frame early,
                // so not even the overlay is drawn.
                if ((double)this.scanRect.height() == 0.0) {
                    return null;
                }
                // the overlay is drawn off-screen so the scan rectangle can be cleared out of it
                Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas overlayCanvas = new Canvas(bitmap);
                overlayCanvas.drawColor(this.overlayColor);
                // The clear paint sets the window's pixels to transparent, so whatever lies
                // beneath the view shows through that area.
                overlayCanvas.drawRect(this.scanRect, this.clearPaint);
                float topLeftX = this.scanRect.left;
                float topLeftY = this.scanRect.top;
                float topLeftHalfStroke = this.hookHalfStroke;
                // Hook lines are inset by half the stroke so the stroke's outer edge lies on the
                // rectangle edge: with top 100 and a 4-pixel stroke, the top-left horizontal hook
                // runs along y = 102 and covers 100 to 104.
                this.drawHorizontalHook(overlayCanvas, topLeftX, topLeftY + topLeftHalfStroke);
                this.drawVerticalHook(overlayCanvas, topLeftX + this.hookHalfStroke, topLeftY);
                float topRightX = this.scanRect.right;
                float topRightY = this.scanRect.top;
                float topRightHalfStroke = this.hookHalfStroke;
                // Right-side hooks start one hook length left of the right edge so they end on it;
                // for example, right 500 with a length of 40 draws from 460 to 500.
                this.drawHorizontalHook(overlayCanvas, topRightX - (float)this.horizontalHookLength, topRightY + topRightHalfStroke);
                this.drawVerticalHook(overlayCanvas, topRightX - this.hookHalfStroke, topRightY);
                float bottomLeftX = this.scanRect.left;
                float bottomLeftY = this.scanRect.bottom;
                this.drawHorizontalHook(overlayCanvas, bottomLeftX, bottomLeftY - this.hookHalfStroke);
                // Bottom vertical hooks start one vertical length above the bottom edge and run
                // down to it.
                this.drawVerticalHook(overlayCanvas, bottomLeftX + this.hookHalfStroke, bottomLeftY - (float)this.verticalHookLength);
                float bottomRightX = this.scanRect.right;
                float bottomRightY = this.scanRect.bottom;
                this.drawHorizontalHook(overlayCanvas, bottomRightX - (float)this.horizontalHookLength, bottomRightY - this.hookHalfStroke);
                this.drawVerticalHook(overlayCanvas, bottomRightX - this.hookHalfStroke, bottomRightY - (float)this.verticalHookLength);
                // The composed bitmap is drawn at the origin with no paint; a new bitmap is
                // allocated on every draw.
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                return null;
            }
            default:
        }
        return null;
    }

    private void drawVerticalHook(Canvas canvas, float x, float y) {
        this.dispatch(364618, canvas, Float.valueOf(x), Float.valueOf(y));
    }

    private void drawHorizontalHook(Canvas canvas, float x, float y) {
        this.dispatch(458109, canvas, Float.valueOf(x), Float.valueOf(y));
    }

    /**
     * Its CLEAR transfer mode, set in the constructor, makes drawRect erase pixels instead of
     * painting them.
     */
    public Paint clearPaint = new Paint(1);
    public int overlayColor;
    public int verticalHookLength;
    public int horizontalHookLength;
    /**
     * Half the stroke width, used to inset the hook lines; a stroke of 6 gives 3.
     */
    public float hookHalfStroke;
    public Paint strokePaint = new Paint();
    public Rect scanRect = new Rect();

    /**
     * The constructors declare Throwable because the reflective resource lookups rethrow the
     * invoked method's own exception.
     */
    public RectangleViewfinder(@NonNull Context context) throws Throwable {
        this(context, null, 0);
    }

    public RectangleViewfinder(@NonNull Context context, @Nullable AttributeSet attributeSet) throws Throwable {
        this(context, attributeSet, 0);
    }

    public RectangleViewfinder(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) throws Throwable {
        super(context, attributeSet, defStyleAttr);
        this.overlayColor = ContextCompat.getColor(context, R.color.mb_overlay_camera_translucent);
        // each dimension is read through a no-argument accessor on the context, resolved reflectively
        int classSeed = SeedSource.nextInt();
        Class<?> ownerClass = Class.forName((String)ProtocolUtil.decodeString((String)"", (short)((classSeed | 0x212c) & (~classSeed | ~8492))));
        int nameSeed = RandomSource3.nextInt3();
        int nameSeed2 = RandomSource3.nextInt3();
        Method method = ownerClass.getMethod(NetUtils.decodeText((String)"", (short)((nameSeed | 0xffffcdb0) & (~nameSeed | ~-12880)), (short)(~-3506 & nameSeed2 | ~nameSeed2 & ~0xdb1)), new Class[0]);
        Object object;
        try {
            method.setAccessible(true);
            object = method.invoke((Object)context, new Object[0]);
        }
        catch (InvocationTargetException invocationTargetException) {
            throw invocationTargetException.getCause();
        }
        // The two hook lengths are truncated to int, while the stroke width keeps its float value.
        this.verticalHookLength = (int)((Resources)object).getDimension(R.dimen.mb_hook_length_vertical);
        Class<?> ownerClass2 = Class.forName((String)StringDecoder.decodeSimple((String)"", (short)(TimeSeedGenerator.nextInt() ^ 0xffffedce)));
        short nameKey = (short)(SlotTable.resolveClassHash() ^ 0xffffb515);
        int nameSeed3 = SlotTable.resolveClassHash();
        Method method2 = ownerClass2.getMethod(NativeUtils.decodeShifted((String)"", nameKey, (short)(~-31174 & nameSeed3 | ~nameSeed3 & ~0x79c5)), new Class[0]);
        Object object2;
        try {
            method2.setAccessible(true);
            object2 = method2.invoke((Object)context, new Object[0]);
        }
        catch (InvocationTargetException invocationTargetException) {
            throw invocationTargetException.getCause();
        }
        this.horizontalHookLength = (int)((Resources)object2).getDimension(R.dimen.mb_hook_length_horizontal);
        int classSeed3 = RandomSource3.nextInt3();
        Method method3 = Class.forName((String)StringDecoder.decodeSummed((String)"", (short)(~-2176 & classSeed3 | ~classSeed3 & ~0x87f))).getMethod(StringDecoder.decodeSubtracted((String)"", (short)(RandomSource3.nextInt3() ^ 0xffffee70)), new Class[0]);
        Object object3;
        try {
            method3.setAccessible(true);
            object3 = method3.invoke((Object)context, new Object[0]);
        }
        catch (InvocationTargetException invocationTargetException) {
            throw invocationTargetException.getCause();
        }
        float strokeWidth = ((Resources)object3).getDimension(R.dimen.mb_hook_stroke_width);
        // This must follow the stroke-width read, because every corner offset in the drawing case
        // depends on it.
        this.hookHalfStroke = strokeWidth / 2.0f;
        int hookColor = ContextCompat.getColor(context, R.color.mb_hook_color);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // With the stroke style, lines take their thickness from setStrokeWidth; the color set
        // here can later be replaced through dispatch.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(hookColor);
        this.strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    @SuppressLint(value={"DrawAllocation"})
    public void onDraw(@NonNull Canvas canvas) {
        this.dispatch(168291, canvas);
    }

    public void setHookColor(@ColorInt int color) {
        this.dispatch(373961, color);
    }

    public void setOverlayColor(@ColorInt int color) {
        this.dispatch(336566, color);
    }

    public void setScanRect(@NonNull Rect rect) {
        this.dispatch(252426, rect);
    }

    /**
     * Exposes the same routing to outside callers; a code whose remainder matches no case returns
     * null.
     */
    public Object dispatch2(int operation, Object ... args) {
        return this.dispatch(operation, args);
    }
}
