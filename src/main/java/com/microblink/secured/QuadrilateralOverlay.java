/*
 * Draws a quadrilateral as a 5-pixel anti-aliased outline plus a translucent fill in the
 * quadrilateral's own colour, and draws nothing for an empty one.
 */
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.microblink.geometry.Point;
import com.microblink.geometry.Quadrilateral;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QuadrilateralOverlay implements QuadrilateralDrawer {

    public Paint strokePaint;
    public Paint fillPaint;

    public QuadrilateralOverlay() {
        strokePaint = new Paint();
        fillPaint = new Paint();
        strokePaint.setStrokeWidth(5.0f);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void draw(@NonNull Quadrilateral quad, @NonNull Canvas canvas) {
        if (quad.isEmpty()) {
            return;
        }
        int color = quad.getColor();
        strokePaint.setColor(color);
        fillPaint.setColor(color);
        // Fill opacity is capped at 0x4b, which is 75 of 255, so an opaque colour gives a fill at
        // alpha 75 while a colour with alpha 40 keeps 40, leaving the outline stronger than the
        // fill.
        int alpha = Math.min(Color.alpha(color), 0x4b);
        fillPaint.setAlpha(alpha);
        Point tl = quad.getTopLeft();
        Point bl = quad.getBottomLeft();
        Point tr = quad.getTopRight();
        Point br = quad.getBottomRight();
        // Points are joined top-left, bottom-left, bottom-right, top-right, walking the perimeter
        // so the path does not cross itself.
        Path path = new Path();
        path.moveTo(tl.getX(), tl.getY());
        path.lineTo(bl.getX(), bl.getY());
        path.lineTo(br.getX(), br.getY());
        path.lineTo(tr.getX(), tr.getY());
        path.close();
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, fillPaint);
    }

    @Nullable
    @Override
    public final Paint getPaint() {
        return null;
    }
}
