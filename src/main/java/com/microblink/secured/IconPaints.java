/*
 * Draws a fixed vector icon of eight filled shapes onto a caller's Canvas: four bars centred on
 * the edges and four slanted strips in the corners, all pointing toward the middle. The shapes are
 * authored in a 572 by 571 unit space, which draw translates to the given origin and scales to the
 * requested width and height. Every Matrix, Path and Paint is created once on the first draw, then
 * reset and refilled from constants on each call. dispatch forwards one code to draw.
 */
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import app.loader.RandomSource3;

public final class IconPaints {

    /**
     * Shifts path coordinates by (-9, -5.865); it is reset and rebuilt on every draw.
     */
    public Matrix offsetMatrix;
    /**
     * Static, so every instance shares it; each mapPoints call in draw overwrites these eight
     * floats in place.
     */
    public static final float[] MAP_POINTS = new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * False until the first draw, so every drawing field below is null before then.
     */
    public boolean initialized;

    /**
     * Canvas matrix captured after the offset is concatenated, inside the second save.
     */
    public Matrix shapeCanvasMatrix;
    public Paint shapePaint;
    /**
     * Canvas matrix captured after translate and scale, before the offset.
     */
    public Matrix baseCanvasMatrix;
    public Matrix finalInverseMatrix;
    public Typeface typeface;
    public Matrix baseMatrix;
    public Paint fillPaint;
    public Path diagonalPathTopLeft;
    public Matrix diagonalInverseMatrixTopLeft;
    public Path barPathLeft;
    public Matrix barInverseMatrixLeft;
    public Matrix diagonalInverseMatrixTopRight;
    public Matrix barInverseMatrixTop;
    public Path barPathRight;
    public Matrix barInverseMatrixRight;
    public Path diagonalPathTopRight;
    public Matrix diagonalInverseMatrixBottomLeft;
    public Path barPathTop;
    public Matrix barInverseMatrixBottom;
    public Matrix diagonalInverseMatrixBottomRight;
    public Path diagonalPathBottomRight;
    public Path barPathBottom;
    public Path diagonalPathBottomLeft;

    public IconPaints() {

    }

    /**
     * The canvas leaves this method with the same save depth and matrix it had on entry, because
     * each save below is matched by a restore.
     */
    public final void draw(@androidx.annotation.NonNull final Canvas canvas, final int originX, final int originY,
                    final int iconWidth, final int iconHeight) {

        if (!initialized) {
            // Drawing objects are created lazily on first use.
            initialized = true;

            offsetMatrix = new Matrix();

            fillPaint = new Paint();
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            baseMatrix = new Matrix();
            shapePaint = new Paint();
            diagonalPathTopLeft = new Path();
            diagonalInverseMatrixTopLeft = new Matrix();
            barPathLeft = new Path();
            barInverseMatrixLeft = new Matrix();
            diagonalPathTopRight = new Path();
            diagonalInverseMatrixTopRight = new Matrix();
            barPathTop = new Path();
            barInverseMatrixTop = new Matrix();
            barPathRight = new Path();
            barInverseMatrixRight = new Matrix();
            diagonalPathBottomRight = new Path();
            diagonalInverseMatrixBottomRight = new Matrix();
            diagonalPathBottomLeft = new Path();
            diagonalInverseMatrixBottomLeft = new Matrix();
            barPathBottom = new Path();
            barInverseMatrixBottom = new Matrix();
            finalInverseMatrix = new Matrix();

        }


        // Outer save, matched by the final restore, so the translate and scale never leak to the
        // caller.
        canvas.save();

        canvas.translate(originX, originY);
        // Divides int sizes by float constants, so small icons still get fractional factors
        // instead of zero; iconWidth 286 and iconHeight 571 give scale factors 0.5 and 1.0.
        canvas.scale(iconWidth / 572.0f, iconHeight / 571.0f);


        offsetMatrix.reset();
        // After this shift every vertex fits in the 572 by 571 box: the right bar's x 580.088
        // becomes 571.088 and the top bar's y 5.92 becomes 0.055.
        offsetMatrix.preTranslate(-9.0f, -5.865f);
        // Both paints are reset and reconfigured on every call, so changes made to these public
        // fields between draws do not carry over.
        fillPaint.reset();
        fillPaint.setFlags(385);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(Typeface.DEFAULT);
        fillPaint.setColor(-16777216);
        fillPaint.setTextSize(16.0f);
        fillPaint.setTypeface(typeface);
        fillPaint.setStrikeThruText(false);
        fillPaint.setUnderlineText(false);
        baseMatrix.reset();
        canvas.concat(baseMatrix);
        baseCanvasMatrix = canvas.getMatrix();
        canvas.save();
        shapePaint.reset();
        // shapePaint copies every fillPaint setting, then replaces only the colour used for all
        // eight shapes.
        shapePaint.set(fillPaint);
        shapePaint.setColor(-12012824);
        // The offset is concatenated after the second save, so it covers all shapes and is popped
        // by the second-to-last restore.
        canvas.concat(offsetMatrix);
        shapeCanvasMatrix = canvas.getMatrix();
        // Each shape is drawn inside its own save and restore pair, so the canvas sits at the
        // offset level between shapes.
        canvas.save();
        diagonalPathTopLeft.reset();
        // Top-left strip: the same 89.7 by 34.5 unit rectangle as the bars, rotated 45 degrees;
        // its long side runs 63.45 units on each axis from (21.384, 42.529), and 63.45 times the
        // square root of 2 is about 89.7.
        diagonalPathTopLeft.moveTo(21.384f, 42.529003f);
        diagonalPathTopLeft.lineTo(84.832f, 105.976006f);
        diagonalPathTopLeft.lineTo(109.22201f, 81.586006f);
        diagonalPathTopLeft.lineTo(45.766003f, 18.139f);
        diagonalPathTopLeft.close();
        diagonalPathTopLeft.setFillType(Path.FillType.WINDING);
        diagonalInverseMatrixTopLeft.reset();
        shapeCanvasMatrix.invert(diagonalInverseMatrixTopLeft);
        diagonalInverseMatrixTopLeft.preConcat(shapeCanvasMatrix);
        diagonalInverseMatrixTopLeft.mapPoints(MAP_POINTS);
        // The path keeps its raw coordinates; the offset reaches it only through the canvas
        // matrix.
        canvas.drawPath(diagonalPathTopLeft, shapePaint);
        canvas.restore();
        canvas.save();
        barPathLeft.reset();
        // Left bar: horizontal, x 9.792 to 99.53 and y 274.056 to 308.547, so 89.74 long and 34.49
        // thick.
        barPathLeft.moveTo(9.792001f, 308.54703f);
        barPathLeft.lineTo(99.53f, 308.54703f);
        barPathLeft.lineTo(99.53f, 274.056f);
        barPathLeft.lineTo(9.792001f, 274.056f);
        barPathLeft.close();
        barPathLeft.setFillType(Path.FillType.WINDING);
        barInverseMatrixLeft.reset();
        shapeCanvasMatrix.invert(barInverseMatrixLeft);
        barInverseMatrixLeft.preConcat(shapeCanvasMatrix);
        barInverseMatrixLeft.mapPoints(MAP_POINTS);
        canvas.drawPath(barPathLeft, shapePaint);
        canvas.restore();
        canvas.save();
        diagonalPathTopRight.reset();
        // Top-right strip mirrors the top-left one around x of about 294.4; for example 21.384 +
        // 567.401 = 588.785. After the offset that axis sits near 285.4, about half of the 572
        // width.
        diagonalPathTopRight.moveTo(543.01105f, 17.506f);
        diagonalPathTopRight.lineTo(479.56403f, 80.954f);
        diagonalPathTopRight.lineTo(503.946f, 105.344f);
        diagonalPathTopRight.lineTo(567.401f, 41.896004f);
        diagonalPathTopRight.close();
        diagonalPathTopRight.setFillType(Path.FillType.WINDING);
        diagonalInverseMatrixTopRight.reset();
        shapeCanvasMatrix.invert(diagonalInverseMatrixTopRight);
        diagonalInverseMatrixTopRight.preConcat(shapeCanvasMatrix);
        diagonalInverseMatrixTopRight.mapPoints(MAP_POINTS);
        canvas.drawPath(diagonalPathTopRight, shapePaint);
        canvas.restore();
        canvas.save();
        barPathTop.reset();
        // Top bar: vertical, x 276.986 to 311.484, reaching from y 5.92 down to 95.659.
        barPathTop.moveTo(276.98602f, 95.659004f);
        barPathTop.lineTo(311.484f, 95.659004f);
        barPathTop.lineTo(311.484f, 5.92f);
        barPathTop.lineTo(276.98602f, 5.92f);
        barPathTop.close();
        barPathTop.setFillType(Path.FillType.WINDING);
        barInverseMatrixTop.reset();
        shapeCanvasMatrix.invert(barInverseMatrixTop);
        barInverseMatrixTop.preConcat(shapeCanvasMatrix);
        barInverseMatrixTop.mapPoints(MAP_POINTS);
        canvas.drawPath(barPathTop, shapePaint);
        canvas.restore();
        canvas.save();
        barPathRight.reset();
        // Right bar: same size as the left bar, spanning x 490.357 to 580.088.
        barPathRight.moveTo(490.35703f, 307.76602f);
        barPathRight.lineTo(580.088f, 307.76602f);
        barPathRight.lineTo(580.088f, 273.27502f);
        barPathRight.lineTo(490.35703f, 273.27502f);
        barPathRight.close();
        barPathRight.setFillType(Path.FillType.WINDING);
        barInverseMatrixRight.reset();
        shapeCanvasMatrix.invert(barInverseMatrixRight);
        barInverseMatrixRight.preConcat(shapeCanvasMatrix);
        barInverseMatrixRight.mapPoints(MAP_POINTS);
        canvas.drawPath(barPathRight, shapePaint);
        canvas.restore();
        canvas.save();
        diagonalPathBottomRight.reset();
        // Bottom-right strip, running from near the corner at (567.404, 539.762) back toward the
        // centre.
        diagonalPathBottomRight.moveTo(567.40405f, 539.762f);
        diagonalPathBottomRight.lineTo(503.94803f, 476.31503f);
        diagonalPathBottomRight.lineTo(479.566f, 500.696f);
        diagonalPathBottomRight.lineTo(543.01404f, 564.15204f);
        diagonalPathBottomRight.close();
        diagonalPathBottomRight.setFillType(Path.FillType.WINDING);
        diagonalInverseMatrixBottomRight.reset();
        shapeCanvasMatrix.invert(diagonalInverseMatrixBottomRight);
        diagonalInverseMatrixBottomRight.preConcat(shapeCanvasMatrix);
        diagonalInverseMatrixBottomRight.mapPoints(MAP_POINTS);
        canvas.drawPath(diagonalPathBottomRight, shapePaint);
        canvas.restore();
        canvas.save();
        diagonalPathBottomLeft.reset();
        // Bottom-left strip, running from near (45.769, 564.784) toward the centre.
        diagonalPathBottomLeft.moveTo(45.769f, 564.784f);
        diagonalPathBottomLeft.lineTo(109.225006f, 501.329f);
        diagonalPathBottomLeft.lineTo(84.83501f, 476.94702f);
        diagonalPathBottomLeft.lineTo(21.388f, 540.395f);
        diagonalPathBottomLeft.close();
        diagonalPathBottomLeft.setFillType(Path.FillType.WINDING);
        diagonalInverseMatrixBottomLeft.reset();
        shapeCanvasMatrix.invert(diagonalInverseMatrixBottomLeft);
        diagonalInverseMatrixBottomLeft.preConcat(shapeCanvasMatrix);
        diagonalInverseMatrixBottomLeft.mapPoints(MAP_POINTS);
        canvas.drawPath(diagonalPathBottomLeft, shapePaint);
        canvas.restore();
        canvas.save();
        barPathBottom.reset();
        // Bottom bar: vertical, x 277.3 to 311.798; after the offset its lowest edge is at
        // 570.496, inside the 571-unit height.
        barPathBottom.moveTo(277.30002f, 576.361f);
        barPathBottom.lineTo(311.798f, 576.361f);
        barPathBottom.lineTo(311.798f, 486.62997f);
        barPathBottom.lineTo(277.30002f, 486.62997f);
        barPathBottom.close();
        barPathBottom.setFillType(Path.FillType.WINDING);
        barInverseMatrixBottom.reset();
        shapeCanvasMatrix.invert(barInverseMatrixBottom);
        barInverseMatrixBottom.preConcat(shapeCanvasMatrix);
        barInverseMatrixBottom.mapPoints(MAP_POINTS);
        canvas.drawPath(barPathBottom, shapePaint);
        canvas.restore();
        finalInverseMatrix.reset();
        baseCanvasMatrix.invert(finalInverseMatrix);
        finalInverseMatrix.preConcat(shapeCanvasMatrix);
        finalInverseMatrix.mapPoints(MAP_POINTS);
        // Pops the save taken before the offset was concatenated.
        canvas.restore();
        // Pops the outer save, returning the canvas to the caller's matrix and clip.
        canvas.restore();

    }

    public Object dispatch(int code, Object... args) {
        // Only a remainder of 1 reaches draw; every other remainder does nothing and returns null.
        switch (code % (0xebdd660 ^ RandomSource3.dispatchKey())) {
            case 1:
                // Arguments must be a Canvas and four Integers in draw's order; a null Integer
                // fails on unboxing, and a wrong type throws ClassCastException.
                draw((Canvas) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3],
                        (Integer) args[4]);
                return null;
            default:
                return null;
        }
    }
}
