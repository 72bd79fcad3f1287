/*
 * Paints detected quadrilaterals as white rounded outlines. The constructor gets display metrics
 * through a context method found by reflection and derives the stroke width from screen density.
 * draw maps each quadrilateral through the transformer, normalizes it, and strokes the box
 * spanning its upper-left and lower-right corners.
 */
package com.microblink.secured;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.StringDecoder;

import com.microblink.geometry.Quadrilateral;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import transform.Transformer;

public final class QuadrilateralPainter
        implements QuadrilateralDrawer {
    /**
     * Applied to every quadrilateral in draw before its corners are read.
     */
    public Transformer transformer;
    public Paint paint;

    public QuadrilateralPainter(@NonNull Transformer transformer, @NonNull Context context) {
        try {
            this.transformer = transformer;

            // Anti-aliasing smooths the curved corners of the stroke.
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setColor(Color.WHITE);

            // decodes the name of the class whose method is called on the context
            int seed = RandomSource2.nextInt();
            // Because (x | c) & (~x | ~c) equals x ^ c and 26592 is 0x67e0, this is seed ^ 0x67e0
            // kept to 16 bits.
            short shift = (short) ((seed | 0x67e0) & (~seed | ~26592));
            short offset = (short) (RandomSource2.nextInt() ^ 0x33a2);
            int[] classNameChars = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            while (charCursor.hasNext()) {
                int ch = charCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                // Each char is moved back by shift plus its position, then moved forward by offset
                // in the loop below.
                int value = codec.toValue(ch) - (shift + index);
                // adds offset to value
                int carry = offset;
                // Adds without + by using XOR for the sum bits and AND shifted left for the
                // carries; the carry moves left each round, so the loop ends within 32 rounds even
                // for a negative offset.
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                classNameChars[index] = codec.fromValue(value);
                // adds one to index
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            // A missing class or method, or a failing call, is rethrown from the constructor
            // through sneakyThrow, so no painter is built without a stroke width.
            Class<?> cls = Class.forName(new String(classNameChars, 0, index));
            Class[] parameterTypes = new Class[]{};
            Object[] method_args = new Object[]{};

            int methodSeed = RandomSource3.nextInt3();
            Method m = cls.getMethod(StringDecoder.decodeSummed("",
                    (short) (~-8988 & methodSeed | ~methodSeed & ~0x231b)), parameterTypes);
            Object ret;
            try {
                m.setAccessible(true);
                // Invoked on the context with no arguments; the result must be a Resources
                // instance for the cast below to succeed.
                ret = m.invoke(context, method_args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            DisplayMetrics dm = ((Resources) ret).getDisplayMetrics();
            int dpi = dm.densityDpi;
            // adds 49 to dpi so that the division below rounds up
            int carry = 49;
            while (carry != 0) {
                int sum = dpi ^ carry;
                carry = (dpi & carry) << 1;
                dpi = sum;
            }

            // (dpi + 49) / 50 is integer division rounding up; for example, 420 dpi gives 469 / 50
            // = 9 and 480 gives 529 / 50 = 10 pixels.
            this.paint.setStrokeWidth(dpi / 50);
            // Round caps with the stroke style draw only the outline, never a filled box.
            this.paint.setStrokeCap(Paint.Cap.ROUND);
            this.paint.setStyle(Paint.Style.STROKE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws given <code>quadrilateral</code> to provided <code>canvas</code> as a rounded rectangle.
     *
     * @param quadrilateral {@link Quadrilateral} to draw.
     * @param canvas        Canvas on which to draw.
     */
    @Override
    public final void draw(@NonNull Quadrilateral quadrilateral, @NonNull final Canvas canvas) {
        // Corners are read only after transform and normalize, so the rectangle lies in the
        // transformed coordinate space.
        quadrilateral = transformer.transform(quadrilateral);
        quadrilateral = quadrilateral.normalize();

        RectF rectF = new RectF(quadrilateral.getUpperLeft().getX(), quadrilateral.getUpperLeft().getY(),
                quadrilateral.getLowerRight().getX(), quadrilateral.getLowerRight().getY());

        // Both corner radii are 30 canvas units, fixed regardless of density, unlike the stroke
        // width.
        canvas.drawRoundRect(rectF, 30, 30, paint);
    }

    /**
     * @return Paint with which the stroke lines are drawn.
     */
    @Override
    @Nullable
    public final Paint getPaint() {
        // Returns the field itself, so changes a caller makes to it affect later draws.
        return paint;
    }

    /**
     * @return {@link Transformer} applied to quadrilaterals before drawing.
     */
    @NonNull
    public final Transformer getTransformer() {
        return transformer;
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets any throwable, checked or not, leave the constructor
        // unchanged.
        throw (T) thrown;
    }
}
