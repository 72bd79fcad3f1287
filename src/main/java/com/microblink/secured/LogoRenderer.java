/*
 * Draws a single-colour filled vector logo into a caller-chosen rectangle of an Android Canvas.
 * drawLogo packs the canvas, two offsets and the target size into an argument array and passes it
 * with a fixed action id to a private dispatcher; invoke reaches the same dispatcher with any id.
 * Drawing happens only when that id, reduced modulo a value built from RuntimeKey, lands on case
 * 1. The first such call allocates the reusable Paint, Path and Matrix fields. Every such call
 * then rebuilds seven paths in a 2168 by 226 design space and fills them with one paint, so calls
 * on one instance share those objects.
 */
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import guard.RuntimeKey;
import androidx.annotation.NonNull;

/**
 * Draws a vector logo scaled into the given rectangle of a canvas.
 */
public final class LogoRenderer {

    /**
     * Guards the one-time allocation in the draw case; once set it stays true, so the objects
     * below are created once per instance and reused by every later draw.
     */
    public boolean initialized = false;
    /**
     * Eight floats, read as four x,y pairs by Matrix.mapPoints, which overwrites them in place;
     * the array is static, so every instance writes into the same storage, and final fixes only
     * the reference, not the contents.
     */
    public static final float[] scratchPoints = new float[]{
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
    };
    /**
     * Sans-serif normal face, built once on first draw and applied to textPaint on each draw.
     */
    public Typeface typeface;
    /**
     * Template paint that is reset and configured on each draw, then copied into fillPaint; no
     * shape here is drawn with it directly.
     */
    public Paint textPaint;
    /**
     * The only paint passed to drawPath; it carries textPaint's settings plus the fill colour, so
     * every shape comes out in one colour.
     */
    public Paint fillPaint;
    public Matrix baseMatrix;
    /**
     * Not allocated in the initialiser; it is reassigned from canvas.getMatrix() on each draw,
     * after the translate and scale, and read by each per-shape matrix step.
     */
    public Matrix canvasMatrix;
    /**
     * Each Path below holds one shape in design units and is reset and rebuilt on each draw; its
     * paired Matrix receives the inverse-then-concat product computed just before that shape is
     * drawn.
     */
    public Matrix mMatrix;
    public Path mPath;
    public Matrix iMatrix;
    public Path iPath;
    public Matrix glyphsMatrix;
    public Path glyphsPath;
    public Matrix lMatrix;
    public Path lPath;
    public Matrix iBarMatrix;
    public Path iBarPath;
    public Matrix nMatrix;
    public Path nPath;
    public Matrix kMatrix;
    public Path kPath;
    /**
     * Receives the same product once more after the last shape, just before the outer restore.
     */
    public Matrix finalMatrix;

    /**
     * Packs the arguments by position (canvas at 0, then isColor, offsetColor, width and height at
     * 1 to 4) because the draw case unpacks them by those exact indices; the ints are boxed to
     * Integer. isColor and offsetColor become the x and y translation, and width and height the
     * target size in canvas units.
     */
    public final void drawLogo(@NonNull Canvas canvas, int isColor, int offsetColor, int width, int height) {
        Object[] rsArray = new Object[5];
        rsArray[1] = isColor;
        rsArray[2] = offsetColor;
        rsArray[0] = canvas;
        rsArray[3] = width;
        rsArray[4] = height;
        // The return value is discarded; the draw case acts only through the canvas and the
        // fields.
        dispatch(532894, rsArray);
    }

    // The action id is reduced by a runtime key; only the resulting case 1 draws.
    private Object dispatch(int actionId, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative actionId never yields 1. If the
        // XOR result were zero, the division would throw ArithmeticException before any case is
        // chosen.
        switch (actionId % (0xebdd660 ^ RuntimeKey.value())) {
            case 1:
                // Each cast fails with ClassCastException, an unboxing of null fails with
                // NullPointerException, and fewer than five args give
                // ArrayIndexOutOfBoundsException, if invoke is called with arguments not laid out
                // as drawLogo lays them out.
                Canvas canvas = (Canvas) args[0];
                int isColor = (int) args[1];
                int offsetColor = (int) args[2];
                int width = (int) args[3];
                int height = (int) args[4];

                // Allocation is deferred to the first draw, so later draws create no Paint, Path
                // or Matrix objects; canvasMatrix is left out because it is assigned below on
                // every draw.
                if (!initialized) {
                    initialized = true;
                    textPaint = new Paint();
                    typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                    baseMatrix = new Matrix();
                    fillPaint = new Paint();
                    mPath = new Path();
                    mMatrix = new Matrix();
                    iPath = new Path();
                    iMatrix = new Matrix();
                    glyphsPath = new Path();
                    glyphsMatrix = new Matrix();
                    lPath = new Path();
                    lMatrix = new Matrix();
                    iBarPath = new Path();
                    iBarMatrix = new Matrix();
                    nPath = new Path();
                    nMatrix = new Matrix();
                    kPath = new Path();
                    kMatrix = new Matrix();
                    finalMatrix = new Matrix();
                }

                // Outer save, matched by the restore at the very end, so the translate and scale
                // below do not leak into the caller's canvas state.
                canvas.save();
                // Moves the origin to (isColor, offsetColor) in the canvas's current units before
                // scaling, so the offsets are not themselves scaled.
                canvas.translate(isColor, offsetColor);
                // Maps the 2168 by 226 design box onto width by height, and the float literals
                // force float division. Example: width 1084 and height 113 give a scale of 0.5 on
                // both axes, so the rightmost kPath point at x 2167.373 lands near 1083.7; a width
                // of 0 collapses the drawing to nothing.
                canvas.scale(width / 2168f, height / 226f);

                // reset clears whatever the previous draw left, so the settings below fully define
                // the template each time.
                textPaint.reset();
                // setFlags replaces the whole flag set with this fixed value rather than adding to
                // it.
                textPaint.setFlags(385);
                textPaint.setStyle(Paint.Style.FILL);
                // A later setTypeface call with the cached sans-serif face overrides this one, and
                // that later face is the one that takes effect.
                textPaint.setTypeface(Typeface.DEFAULT);
                // This opaque black is replaced in fillPaint by the logo colour; the text size and
                // the strike and underline settings are copied over but show nothing, because only
                // paths are drawn.
                textPaint.setColor(0xFF000000);
                textPaint.setTextSize(16f);
                textPaint.setTypeface(typeface);
                textPaint.setStrikeThruText(false);
                textPaint.setUnderlineText(false);

                // baseMatrix is reset to identity on each draw, so concatenating it leaves the
                // canvas transform as the translate and scale above.
                baseMatrix.reset();
                canvas.concat(baseMatrix);
                // Captures the canvas's total current matrix, the caller's own transform combined
                // with the translate and scale, for the per-shape matrix steps.
                canvasMatrix = canvas.getMatrix();

                fillPaint.reset();
                // set copies every attribute of textPaint, so it has to run after textPaint is
                // fully configured; running it earlier would copy the previous draw's settings.
                fillPaint.set(textPaint);
                // An alpha byte of FF makes the fill fully opaque; this single colour is used for
                // every shape.
                fillPaint.setColor(0xFF49B0E3);

                // Each shape gets its own save and restore nested inside the outer pair, so the
                // save count returns to its entry level after the final restore.
                canvas.save();
                // Reset is needed because the Path object is reused; without it each draw would
                // append another copy of the contour.
                mPath.reset();
                // One closed polygon in design units, x from 0 to 224 and y from 5 to 220, with a
                // V-shaped notch reaching down to y 167.77.
                mPath.moveTo(180.593f, 5.0f);
                mPath.lineTo(112.9f, 167.77101f);
                mPath.lineTo(111.69701f, 167.77101f);
                mPath.lineTo(43.407f, 5.0f);
                mPath.lineTo(0.0f, 5.0f);
                mPath.lineTo(0.0f, 220.0f);
                mPath.lineTo(29.14f, 220.0f);
                mPath.lineTo(29.14f, 43.264004f);
                mPath.lineTo(29.746002f, 43.264004f);
                mPath.lineTo(102.284004f, 220.0f);
                mPath.lineTo(121.70801f, 220.0f);
                mPath.lineTo(194.246f, 43.264004f);
                mPath.lineTo(194.852f, 43.264004f);
                mPath.lineTo(194.852f, 220.0f);
                mPath.lineTo(224.0f, 220.0f);
                mPath.lineTo(224.0f, 5.0f);
                mPath.close();
                // WINDING (non-zero) is sufficient because this single contour does not overlap
                // itself.
                mPath.setFillType(Path.FillType.WINDING);
                mMatrix.reset();
                // invert writes into mMatrix only when canvasMatrix is invertible. With a zero
                // width or height it returns false, mMatrix stays the identity from reset, and the
                // product below becomes canvasMatrix itself.
                canvasMatrix.invert(mMatrix);
                // preConcat forms the inverse times canvasMatrix, which is the identity whenever
                // the inversion succeeded.
                mMatrix.preConcat(canvasMatrix);
                // Transforms the shared static scratch points in place through that product.
                mMatrix.mapPoints(scratchPoints);
                // Fills the polygon with fillPaint under the translate and scale set by the outer
                // save.
                canvas.drawPath(mPath, fillPaint);
                canvas.restore();

                canvas.save();
                iPath.reset();
                // A plain rectangle 29 units wide (x 314 to 343) spanning the full height from y 5
                // to 220.
                iPath.moveTo(314.0f, 220.0f);
                iPath.lineTo(343.0f, 220.0f);
                iPath.lineTo(343.0f, 5.0f);
                iPath.lineTo(314.0f, 5.0f);
                iPath.close();
                iPath.setFillType(Path.FillType.WINDING);
                iMatrix.reset();
                canvasMatrix.invert(iMatrix);
                iMatrix.preConcat(canvasMatrix);
                iMatrix.mapPoints(scratchPoints);
                canvas.drawPath(iPath, fillPaint);
                canvas.restore();

                canvas.save();
                // Reset matters even more here: under EVEN_ODD a second copy of every contour
                // would cancel the first and erase the shapes.
                glyphsPath.reset();
                // Several contours share this one path. The first is a single curved band from x
                // about 415.8 to 607.6, and the next two form an inner loop at x 704.9 to 789.3
                // inside an outer outline at x 675.7 to 828.4.
                glyphsPath.moveTo(578.7913f, 52.066483f);
                glyphsPath.cubicTo(572.71643f, 44.17474f, 565.0203f, 38.10039f, 555.71967f, 33.85162f);
                glyphsPath.cubicTo(546.41077f, 29.602848f, 536.7907f, 27.482557f, 526.876f, 27.482557f);
                glyphsPath.cubicTo(514.73425f, 27.482557f, 503.75513f, 29.750206f, 493.93863f, 34.310062f);
                glyphsPath.cubicTo(484.1221f, 38.861732f, 475.722f, 45.08344f, 468.74646f, 52.975178f);
                glyphsPath.cubicTo(461.75452f, 60.86692f, 456.34274f, 70.12581f, 452.49475f, 80.75182f);
                glyphsPath.cubicTo(448.64676f, 91.37784f, 446.73096f, 102.75701f, 446.73096f, 114.90571f);
                glyphsPath.cubicTo(446.73096f, 126.24395f, 448.5567f, 136.96002f, 452.2f, 147.07028f);
                glyphsPath.cubicTo(455.83517f, 157.20512f, 461.09955f, 166.1038f, 467.98505f, 173.79088f);
                glyphsPath.cubicTo(474.86234f, 181.48616f, 483.26245f, 187.55232f, 493.1772f, 192.00574f);
                glyphsPath.cubicTo(503.09198f, 196.45918f, 514.3249f, 198.67772f, 526.876f, 198.67772f);
                glyphsPath.cubicTo(539.22235f, 198.67772f, 550.0459f, 196.15627f, 559.3629f, 191.08887f);
                glyphsPath.cubicTo(568.6719f, 186.03783f, 576.5644f, 178.94835f, 583.0405f, 169.845f);
                glyphsPath.lineTo(607.62683f, 188.3546f);
                glyphsPath.cubicTo(606.00574f, 190.5895f, 603.18115f, 193.78221f, 599.1284f, 197.91637f);
                glyphsPath.cubicTo(595.07574f, 202.0669f, 589.7213f, 206.21742f, 583.0405f, 210.36797f);
                glyphsPath.cubicTo(576.35974f, 214.5185f, 568.3198f, 218.16147f, 558.9045f, 221.29688f);
                glyphsPath.cubicTo(549.4973f, 224.43228f, 538.61646f, 225.99591f, 526.2701f, 225.99591f);
                glyphsPath.cubicTo(509.27335f, 225.99591f, 493.93863f, 222.76225f, 480.2823f, 216.28677f);
                glyphsPath.cubicTo(466.61774f, 209.81947f, 454.9755f, 201.30556f, 445.36368f, 190.78596f);
                glyphsPath.cubicTo(435.7518f, 180.26637f, 428.41605f, 168.37964f, 423.35632f, 155.11758f);
                glyphsPath.cubicTo(418.2966f, 141.87189f, 415.76675f, 128.46248f, 415.76675f, 114.90571f);
                glyphsPath.cubicTo(415.76675f, 98.30358f, 418.50128f, 82.97854f, 423.96216f, 68.91421f);
                glyphsPath.cubicTo(429.43127f, 54.849876f, 437.0618f, 42.70118f, 446.8865f, 32.48448f);
                glyphsPath.cubicTo(456.69482f, 22.267786f, 468.48444f, 14.326923f, 482.24722f, 8.65371f);
                glyphsPath.cubicTo(496.01822f, 2.99687f, 511.18918f, 0.15617f, 527.7929f, 0.15617f);
                glyphsPath.cubicTo(541.94867f, 0.15617f, 555.867f, 2.890446f, 569.5315f, 8.350811f);
                glyphsPath.cubicTo(583.1879f, 13.819364f, 594.37164f, 22.218668f, 603.0829f, 33.54872f);
                glyphsPath.lineTo(578.7913f, 52.066483f);
                glyphsPath.close();
                // This inner loop lies wholly inside the outer outline that follows, so under
                // EVEN_ODD it is drawn as a hole.
                glyphsPath.moveTo(704.8865f, 100.32973f);
                glyphsPath.lineTo(743.1373f, 100.32973f);
                glyphsPath.cubicTo(748.80286f, 100.32973f, 754.4194f, 99.871284f, 759.9867f, 98.96259f);
                glyphsPath.cubicTo(765.5541f, 98.053894f, 770.5155f, 96.38386f, 774.863f, 93.96067f);
                glyphsPath.cubicTo(779.2104f, 91.52929f, 782.7063f, 88.03367f, 785.3345f, 83.482f);
                glyphsPath.cubicTo(787.9626f, 78.930336f, 789.2889f, 73.01153f, 789.2889f, 65.72558f);
                glyphsPath.cubicTo(789.2889f, 58.439636f, 787.9626f, 52.52083f, 785.3345f, 47.969162f);
                glyphsPath.cubicTo(782.7063f, 43.417492f, 779.2104f, 39.921875f, 774.863f, 37.4905f);
                glyphsPath.cubicTo(770.5155f, 35.06731f, 765.5541f, 33.39727f, 759.9867f, 32.488575f);
                glyphsPath.cubicTo(754.4194f, 31.579878f, 748.80286f, 31.121437f, 743.1373f, 31.121437f);
                glyphsPath.lineTo(704.8865f, 31.121437f);
                glyphsPath.lineTo(704.8865f, 100.32973f);
                glyphsPath.close();
                glyphsPath.moveTo(675.73987f, 5.628815f);
                glyphsPath.lineTo(751.341f, 5.628815f);
                glyphsPath.cubicTo(765.0955f, 5.628815f, 776.4267f, 7.495327f, 785.3345f, 11.236537f);
                glyphsPath.cubicTo(794.2422f, 14.985933f, 801.275f, 19.734077f, 806.43304f, 25.497343f);
                glyphsPath.cubicTo(811.591f, 31.268793f, 815.19336f, 37.752464f, 817.21564f, 44.931988f);
                glyphsPath.cubicTo(819.2379f, 52.111507f, 820.2449f, 59.045433f, 820.2449f, 65.72558f);
                glyphsPath.cubicTo(820.2449f, 72.6022f, 819.03314f, 79.23324f, 816.60974f, 85.602295f);
                glyphsPath.cubicTo(814.1781f, 91.979546f, 810.69037f, 97.751f, 806.13007f, 102.90846f);
                glyphsPath.cubicTo(801.578f, 108.065926f, 796.0106f, 112.42931f, 789.4363f, 115.96586f);
                glyphsPath.cubicTo(782.8537f, 119.51059f, 775.51794f, 121.68f, 767.42896f, 122.49046f);
                glyphsPath.lineTo(828.4485f, 220.53963f);
                glyphsPath.lineTo(792.02344f, 220.53963f);
                glyphsPath.lineTo(737.3735f, 125.830536f);
                glyphsPath.lineTo(704.8865f, 125.830536f);
                glyphsPath.lineTo(704.8865f, 220.53963f);
                glyphsPath.lineTo(675.73987f, 220.53963f);
                glyphsPath.lineTo(675.73987f, 5.628815f);
                glyphsPath.close();
                // Two concentric oval contours centred near x 992.8, the inner one from 911.7 to
                // 1073.8 and the outer one from 880.8 to 1104.8. Neither ends with close(), but a
                // fill treats each contour as closed, and moveTo starts the next one.
                glyphsPath.moveTo(992.79205f, 198.67934f);
                glyphsPath.cubicTo(1005.1384f, 198.67934f, 1016.26495f, 196.4035f, 1026.1879f, 191.85184f);
                glyphsPath.cubicTo(1036.1027f, 187.29198f, 1044.6011f, 181.1767f, 1051.683f, 173.48961f);
                glyphsPath.cubicTo(1058.7731f, 165.79436f, 1064.2422f, 156.74013f, 1068.082f, 146.31879f);
                glyphsPath.cubicTo(1071.9219f, 135.89743f, 1073.846f, 124.821144f, 1073.846f, 113.081764f);
                glyphsPath.cubicTo(1073.846f, 101.34239f, 1071.9219f, 90.26612f, 1068.082f, 79.83658f);
                glyphsPath.cubicTo(1064.2422f, 69.42341f, 1058.7731f, 60.361f, 1051.683f, 52.673916f);
                glyphsPath.cubicTo(1044.6011f, 44.986835f, 1036.1027f, 38.863365f, 1026.1879f, 34.3117f);
                glyphsPath.cubicTo(1016.26495f, 29.751844f, 1005.1384f, 27.484196f, 992.79205f, 27.484196f);
                glyphsPath.cubicTo(980.4457f, 27.484196f, 969.31104f, 29.751844f, 959.4045f, 34.3117f);
                glyphsPath.cubicTo(949.4815f, 38.863365f, 940.98315f, 44.986835f, 933.9012f, 52.673916f);
                glyphsPath.cubicTo(926.81104f, 60.361f, 921.3501f, 69.42341f, 917.51025f, 79.83658f);
                glyphsPath.cubicTo(913.6623f, 90.26612f, 911.74646f, 101.34239f, 911.74646f, 113.081764f);
                glyphsPath.cubicTo(911.74646f, 124.821144f, 913.6623f, 135.89743f, 917.51025f, 146.31879f);
                glyphsPath.cubicTo(921.3501f, 156.74013f, 926.81104f, 165.79436f, 933.9012f, 173.48961f);
                glyphsPath.cubicTo(940.98315f, 181.1767f, 949.4815f, 187.29198f, 959.4045f, 191.85184f);
                glyphsPath.cubicTo(969.31104f, 196.4035f, 980.4457f, 198.67934f, 992.79205f, 198.67934f);
                glyphsPath.moveTo(992.79205f, 225.99753f);
                glyphsPath.cubicTo(976.4012f, 225.99753f, 961.32025f, 223.1159f, 947.5657f, 217.34447f);
                glyphsPath.cubicTo(933.79474f, 211.58119f, 922.00507f, 203.64034f, 912.18854f, 193.52187f);
                glyphsPath.cubicTo(902.3721f, 183.40343f, 894.69244f, 171.46758f, 889.12506f, 157.69795f);
                glyphsPath.cubicTo(883.54956f, 143.93651f, 880.77405f, 129.06992f, 880.77405f, 113.081764f);
                glyphsPath.cubicTo(880.77405f, 97.101814f, 883.54956f, 82.218834f, 889.12506f, 68.457405f);
                glyphsPath.cubicTo(894.69244f, 54.695976f, 902.3721f, 42.76012f, 912.18854f, 32.641663f);
                glyphsPath.cubicTo(922.00507f, 22.523203f, 933.79474f, 14.582341f, 947.5657f, 8.81089f);
                glyphsPath.cubicTo(961.32025f, 3.047626f, 976.4012f, 0.157807f, 992.79205f, 0.157807f);
                glyphsPath.cubicTo(1009.1911f, 0.157807f, 1024.2638f, 3.047626f, 1038.0266f, 8.81089f);
                glyphsPath.cubicTo(1051.7894f, 14.582341f, 1063.5708f, 22.523203f, 1073.3956f, 32.641663f);
                glyphsPath.cubicTo(1083.212f, 42.76012f, 1090.8917f, 54.695976f, 1096.4673f, 68.457405f);
                glyphsPath.cubicTo(1102.0345f, 82.218834f, 1104.8182f, 97.101814f, 1104.8182f, 113.081764f);
                glyphsPath.cubicTo(1104.8182f, 129.06992f, 1102.0345f, 143.93651f, 1096.4673f, 157.69795f);
                glyphsPath.cubicTo(1090.8917f, 171.46758f, 1083.212f, 183.40343f, 1073.3956f, 193.52187f);
                glyphsPath.cubicTo(1063.5708f, 203.64034f, 1051.7894f, 211.58119f, 1038.0266f, 217.34447f);
                glyphsPath.cubicTo(1024.2638f, 223.1159f, 1009.1911f, 225.99753f, 992.79205f, 225.99753f);
                // Two inner loops (y 120.4 to 195.0 and y 31.1 to 94.9) come first, then the outer
                // outline that contains both.
                glyphsPath.moveTo(1205.2284f, 195.03392f);
                glyphsPath.lineTo(1248.0394f, 195.03392f);
                glyphsPath.cubicTo(1252.477f, 195.03392f, 1257.3893f, 194.58365f, 1262.752f, 193.67496f);
                glyphsPath.cubicTo(1268.1228f, 192.76627f, 1273.1252f, 190.94069f, 1277.7838f, 188.20642f);
                glyphsPath.cubicTo(1282.4341f, 185.48032f, 1286.3804f, 181.78822f, 1289.6307f, 177.12195f);
                glyphsPath.cubicTo(1292.8566f, 172.47205f, 1294.4775f, 166.29945f, 1294.4775f, 158.61238f);
                glyphsPath.cubicTo(1294.4775f, 145.86606f, 1290.3348f, 136.2961f, 1282.0331f, 129.92703f);
                glyphsPath.cubicTo(1273.7311f, 123.557976f, 1262.4982f, 120.36526f, 1248.3342f, 120.36526f);
                glyphsPath.lineTo(1205.2284f, 120.36526f);
                glyphsPath.lineTo(1205.2284f, 195.03392f);
                glyphsPath.close();
                glyphsPath.moveTo(1205.2284f, 94.87264f);
                glyphsPath.lineTo(1244.9938f, 94.87264f);
                glyphsPath.cubicTo(1250.4547f, 94.87264f, 1255.621f, 94.30777f, 1260.476f, 93.2026f);
                glyphsPath.cubicTo(1265.3391f, 92.08924f, 1269.5801f, 90.21454f, 1273.2317f, 87.57851f);
                glyphsPath.cubicTo(1276.875f, 84.95884f, 1279.757f, 81.61877f, 1281.8774f, 77.55829f);
                glyphsPath.cubicTo(1284.0061f, 73.514175f, 1285.0704f, 68.56137f, 1285.0704f, 62.69168f);
                glyphsPath.cubicTo(1285.0704f, 54.194145f, 1282.3359f, 46.80996f, 1276.875f, 40.53095f);
                glyphsPath.cubicTo(1271.4059f, 34.260124f, 1262.8011f, 31.12471f, 1251.077f, 31.12471f);
                glyphsPath.lineTo(1205.2284f, 31.12471f);
                glyphsPath.lineTo(1205.2284f, 94.87264f);
                glyphsPath.close();
                glyphsPath.moveTo(1176.0818f, 5.623903f);
                glyphsPath.lineTo(1250.7659f, 5.623903f);
                glyphsPath.cubicTo(1260.0665f, 5.623903f, 1268.7206f, 6.737261f, 1276.7194f, 8.963977f);
                glyphsPath.cubicTo(1284.7102f, 11.190693f, 1291.5957f, 14.473461f, 1297.3677f, 18.828657f);
                glyphsPath.cubicTo(1303.1315f, 23.18385f, 1307.6918f, 28.75064f, 1311.024f, 35.529026f);
                glyphsPath.cubicTo(1314.3645f, 42.307407f, 1316.0345f, 50.240086f, 1316.0345f, 59.351612f);
                glyphsPath.cubicTo(1316.0345f, 71.696785f, 1312.5878f, 81.76613f, 1305.7106f, 89.551445f);
                glyphsPath.cubicTo(1298.8333f, 97.34495f, 1289.9337f, 103.067276f, 1278.9955f, 106.702065f);
                glyphsPath.lineTo(1278.9955f, 107.30786f);
                glyphsPath.cubicTo(1285.4717f, 107.717186f, 1291.5465f, 109.38722f, 1297.2122f, 112.31798f);
                glyphsPath.cubicTo(1302.8777f, 115.256905f, 1307.7819f, 119.104546f, 1311.9329f, 123.86087f);
                glyphsPath.cubicTo(1316.0837f, 128.6172f, 1319.375f, 134.13487f, 1321.7985f, 140.39752f);
                glyphsPath.cubicTo(1324.2301f, 146.67653f, 1325.45f, 153.45491f, 1325.45f, 160.74084f);
                glyphsPath.cubicTo(1325.45f, 170.45f, 1323.4686f, 179.00484f, 1319.5223f, 186.38083f);
                glyphsPath.cubicTo(1315.5844f, 193.78139f, 1310.1562f, 199.99492f, 1303.2871f, 205.05414f);
                glyphsPath.cubicTo(1296.4016f, 210.12155f, 1288.4109f, 213.96918f, 1279.2985f, 216.58885f);
                glyphsPath.cubicTo(1270.2024f, 219.2167f, 1260.3695f, 220.53471f, 1249.8489f, 220.53471f);
                glyphsPath.lineTo(1176.0818f, 220.53471f);
                glyphsPath.lineTo(1176.0818f, 5.623903f);
                glyphsPath.close();
                glyphsMatrix.reset();
                canvasMatrix.invert(glyphsMatrix);
                glyphsMatrix.preConcat(canvasMatrix);
                glyphsMatrix.mapPoints(scratchPoints);
                // With EVEN_ODD a point inside an odd number of contours is filled, so each inner
                // contour becomes a hole. Example: (750, 60) lies inside the loop at x 704.9 to
                // 789.3 and inside the outer outline, a count of 2, so it stays unfilled. Setting
                // this after the matrix step works because it only has to come before drawPath.
                glyphsPath.setFillType(Path.FillType.EVEN_ODD);
                canvas.drawPath(glyphsPath, fillPaint);
                canvas.restore();

                canvas.save();
                lPath.reset();
                // A polygon with a stem 29.15 units wide running from y 5.6 to 220.5 and a foot
                // along the bottom from y 193.2, reaching x 1531.6.
                lPath.moveTo(1403.7611f, 5.626f);
                lPath.lineTo(1432.916f, 5.626f);
                lPath.lineTo(1432.916f, 193.21901f);
                lPath.lineTo(1531.5641f, 193.21901f);
                lPath.lineTo(1531.5641f, 220.53702f);
                lPath.lineTo(1403.7611f, 220.53702f);
                lPath.close();
                lPath.setFillType(Path.FillType.WINDING);
                lMatrix.reset();
                canvasMatrix.invert(lMatrix);
                lMatrix.preConcat(canvasMatrix);
                lMatrix.mapPoints(scratchPoints);
                canvas.drawPath(lPath, fillPaint);
                canvas.restore();

                canvas.save();
                iBarPath.reset();
                // Another full-height rectangle, x 1597.7 to 1626.9, with the same roughly 29-unit
                // width as the earlier bar.
                iBarPath.moveTo(1597.743f, 220.54f);
                iBarPath.lineTo(1626.8971f, 220.54f);
                iBarPath.lineTo(1626.8971f, 5.629f);
                iBarPath.lineTo(1597.743f, 5.629f);
                iBarPath.close();
                iBarPath.setFillType(Path.FillType.WINDING);
                iBarMatrix.reset();
                canvasMatrix.invert(iBarMatrix);
                iBarMatrix.preConcat(canvasMatrix);
                iBarMatrix.mapPoints(scratchPoints);
                canvas.drawPath(iBarPath, fillPaint);
                canvas.restore();

                canvas.save();
                nPath.reset();
                // Two vertical stems joined by a diagonal from the top of the left stem to the
                // bottom of the right one, all within x 1718.6 to 1905.0.
                nPath.moveTo(1718.571f, 5.626f);
                nPath.lineTo(1756.8221f, 5.626f);
                nPath.lineTo(1875.2181f, 182.29f);
                nPath.lineTo(1875.832f, 182.29f);
                nPath.lineTo(1875.832f, 5.626f);
                nPath.lineTo(1904.9781f, 5.626f);
                nPath.lineTo(1904.9781f, 220.53702f);
                nPath.lineTo(1867.931f, 220.53702f);
                nPath.lineTo(1748.331f, 43.873f);
                nPath.lineTo(1747.7261f, 43.873f);
                nPath.lineTo(1747.7261f, 220.53702f);
                nPath.lineTo(1718.571f, 220.53702f);
                nPath.close();
                nPath.setFillType(Path.FillType.WINDING);
                nMatrix.reset();
                canvasMatrix.invert(nMatrix);
                nMatrix.preConcat(canvasMatrix);
                nMatrix.mapPoints(scratchPoints);
                canvas.drawPath(nPath, fillPaint);
                canvas.restore();

                canvas.save();
                kPath.reset();
                // A stem at x 1993.1 to 2022.3 with two diagonal arms that meet near x 2056.6, y
                // 104.9. Its rightmost point, x 2167.373, lies just inside the 2168-unit design
                // width used for scaling.
                kPath.moveTo(1993.1161f, 5.626f);
                kPath.lineTo(2022.2699f, 5.626f);
                kPath.lineTo(2022.2699f, 98.509995f);
                kPath.lineTo(2024.6941f, 98.509995f);
                kPath.lineTo(2119.715f, 5.626f);
                kPath.lineTo(2160.3982f, 5.626f);
                kPath.lineTo(2056.5671f, 104.88701f);
                kPath.lineTo(2167.373f, 220.53702f);
                kPath.lineTo(2124.873f, 220.53702f);
                kPath.lineTo(2024.6941f, 113.08201f);
                kPath.lineTo(2022.2699f, 113.08201f);
                kPath.lineTo(2022.2699f, 220.53702f);
                kPath.lineTo(1993.1161f, 220.53702f);
                kPath.close();
                kPath.setFillType(Path.FillType.WINDING);
                kMatrix.reset();
                canvasMatrix.invert(kMatrix);
                kMatrix.preConcat(canvasMatrix);
                kMatrix.mapPoints(scratchPoints);
                canvas.drawPath(kPath, fillPaint);
                canvas.restore();

                // The same inverse-then-concat product is taken once more for the whole logo
                // before the transform is undone.
                finalMatrix.reset();
                canvasMatrix.invert(finalMatrix);
                finalMatrix.preConcat(canvasMatrix);
                finalMatrix.mapPoints(scratchPoints);
                // Matches the outer save and returns the canvas to the caller's matrix and clip.
                canvas.restore();

                // Drawing is the only effect, and callers get null either way.
                return null;
            // Any other remainder ends here and leaves the canvas untouched.
            default:
                return null;
        }
    }
    /**
     * Public route into the dispatcher with a caller-chosen id; for the draw case, args must
     * follow drawLogo's layout.
     */
    public Object invoke(int actionId, Object... args) {
        return dispatch(actionId, args);
    }
}
