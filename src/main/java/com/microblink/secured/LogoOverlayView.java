/*
 * Draws a logo overlay on a transparent Android view: a square icon built from eight filled
 * polygons, with filled lettering outlines to its right. onLayout caches the view size, and onDraw
 * derives every length from it, inset by the margin fractions, centring the logo horizontally and
 * choosing a new random vertical position on each draw. The artwork uses fixed coordinates in its
 * own units, 572 by 571 for the icon and 2168 by 226 for the lettering, and a canvas translate and
 * scale per block map them to pixels. The Paint, Path and Matrix objects live in two holder
 * objects that are created on the first draw and reset and refilled on every later draw.
 */
package com.microblink.secured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import com.microblink.util.Logger2;

/**
 * Draws a logo (icon followed by lettering) at a random vertical position on each frame.
 */
public final class LogoOverlayView extends View {

	/**
	 * Fraction of the view's width kept out of the drawing area, split evenly between both sides.
	 * At 0.11 the inner width is 89% of the view, so a 1000-pixel view gives an inner width of
	 * about 890 and an mOffX of about 55. It is read on every draw, so a new value takes effect at
	 * the next redraw.
	 */
	public double horizontalMargin = 0.11;

	/**
	 * Vertical counterpart of horizontalMargin. The inner height is height × (1 − verticalMargin),
	 * centred by offVY, and the random vertical position is chosen only inside that inner band.
	 */
	public double verticalMargin = 0.11;

	/**
	 * Cached view size in pixels, where -1 means not measured yet. The constructor sets both to -1
	 * and onLayout overwrites them. If a draw arrives while either is still -1, onDraw reads
	 * getWidth or getHeight itself.
	 */
	public int mViewWidth;
	public int mViewHeight;
	/**
	 * Left edge of the inner drawing area, which is half the horizontal margin. It is recomputed
	 * at the start of each onDraw and holds -1 only until the first draw.
	 */
	public int mOffX = -1;

	/**
	 * Holder for the icon's drawing objects. They stay unallocated until the first onDraw creates
	 * them under the holder's initialized flag, and they are reset and reused after that.
	 */
	public IconPaints iconResources;
	/**
	 * Holder for the lettering's drawing objects, managed the same way as iconResources: created
	 * once on the first draw, then reset and refilled on every draw.
	 */
	public LogoRenderer textResources;

	/**
	 * Creates the view with no XML attributes. Only the two empty holders are allocated here, and
	 * their Paint, Path and Matrix members are filled in by onDraw.
	 */
	public LogoOverlayView(@NonNull final Context context) {
		super(context, null);
		// A transparent background means only the filled logo paths cover whatever lies behind
		// this view.
		setBackgroundColor(Color.TRANSPARENT);
		// Sets the -1 sentinel that tells onDraw to read the size directly when no layout pass has
		// run yet.
		mViewHeight = mViewWidth = -1;
		iconResources = new IconPaints();
		textResources = new LogoRenderer();
		Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		iconPaint.setColor(0xFF48B2E8);
	}

	/**
	 * Records the size from each layout pass so that onDraw sizes the logo from it. The size is
	 * read from getWidth and getHeight rather than computed from the left, top, right and bottom
	 * arguments.
	 */
	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		mViewWidth = this.getWidth();
		mViewHeight = this.getHeight();

		// Logs the new size on every layout pass, which makes resizes visible when tracing where
		// the logo lands.
		Logger2.log(this, "LogoOverlayView layouting to size: {}x{}", mViewWidth, mViewHeight);
	}

	/**
	 * Computes the inset area and the logo geometry, then draws the icon block and the lettering
	 * block. Each block is wrapped in its own save and restore, so the canvas is left as it was
	 * received.
	 */
	@Override
	public final void onDraw(@NonNull final Canvas canvas) {
		// Fallback for a draw that comes before any layout pass. A view of zero size makes every
		// length and scale zero, so nothing visible is drawn.
		if (mViewWidth == -1) {
			mViewWidth = this.getWidth();
		}
		if (mViewHeight == -1) {
			mViewHeight = this.getHeight();
		}
		// Inner drawing size, truncated to whole pixels. A 1000 by 2000 view gives about 890 by
		// 1780.
		int witdh = (int) (mViewWidth * (1.0 - horizontalMargin));
		int height = (int) (mViewHeight * (1.0 - verticalMargin));
		// Each of these offsets is half the margin. With the example sizes, offVY is about 110 and
		// mOffX about 55.
		int offVY = (mViewHeight - height) / 2;
		mOffX = (mViewWidth - witdh) / 2;

		float witdhF = witdh;
		float heightF = height;
		// The lettering takes half the inner width, and its height keeps the artwork's 2168 to 226
		// proportion. An inner width of 890 gives totalWitdh 445 and totalHeight about 46.39.
		float totalWitdh = witdhF * 0.5f;
		float totalHeight = totalWitdh * 226.0f / 2168.0f;
		// The icon is a square twice the lettering's height, about 92.78 in the example. The gap
		// before the lettering is a tenth of the lettering's width, 44.5.
		float iconWitdh = totalHeight * 2.0f;
		float iconHeight = iconWitdh;
		float padding = totalWitdh / 10.0f;
		// The logo's total width always works out to about 0.654 of the inner width, so x, the
		// centring offset inside the inner area, is always about 17.3% of it and never negative.
		// In the example, width is about 582.28 and x about 153.86. mOffX is added only when
		// translating.
		float width = iconWitdh + padding + totalWitdh;
		float x = (witdhF - width) / 2.0f;
		// Math.random() returns a value in [0, 1), so y runs from offVY up to just below offVY +
		// heightF − iconHeight, keeping the icon inside the inner band. In the example that is 110
		// up to about 1797. If the inner height is under about 10.4% of the inner width, the range
		// is negative and y falls above offVY.
		float y = offVY + (float) Math.random() * (heightF - iconHeight);

		//icons
		{
			// Lazy allocation on the first draw only. Every object created here is reset before
			// use on each draw, so later draws allocate no new Paths, Matrices or Paints.
			if (!this.iconResources.initialized) {
				this.iconResources.initialized = true;
				this.iconResources.offsetMatrix = new Matrix();
				this.iconResources.fillPaint = new Paint();
				this.iconResources.typeface = Typeface.create(Typeface.SANS_SERIF,
						Typeface.NORMAL);
				this.iconResources.baseMatrix = new Matrix();
				this.iconResources.shapePaint = new Paint();
				this.iconResources.diagonalPathTopLeft = new Path();
				this.iconResources.diagonalInverseMatrixTopLeft = new Matrix();
				this.iconResources.barPathLeft = new Path();
				this.iconResources.barInverseMatrixLeft = new Matrix();
				this.iconResources.diagonalPathTopRight = new Path();
				this.iconResources.diagonalInverseMatrixTopRight = new Matrix();
				this.iconResources.barPathTop = new Path();
				this.iconResources.barInverseMatrixTop = new Matrix();
				this.iconResources.barPathRight = new Path();
				this.iconResources.barInverseMatrixRight = new Matrix();
				this.iconResources.diagonalPathBottomRight = new Path();
				this.iconResources.diagonalInverseMatrixBottomRight = new Matrix();
				this.iconResources.diagonalPathBottomLeft = new Path();
				this.iconResources.diagonalInverseMatrixBottomLeft = new Matrix();
				this.iconResources.barPathBottom = new Path();
				this.iconResources.barInverseMatrixBottom = new Matrix();
				this.iconResources.finalInverseMatrix = new Matrix();
			}
			// Outer save for the icon's translate and scale. It is undone by the second of the two
			// restores that close this block.
			canvas.save();
			// Moves the origin to the icon's top-left corner, truncated to whole pixels. In the
			// example, (int)(55 + 153.86) gives 208.
			canvas.translate((int) (mOffX + x), (int) y);
			// The casts truncate the icon size before dividing, so 572 by 571 artwork units map
			// onto a whole-pixel square. In the example the scale is 92/572 on both axes, apart
			// from the 571 denominator.
			canvas.scale((int) iconWitdh / 572.0f, (int) iconHeight / 571.0f);

			this.iconResources.offsetMatrix.reset();
			// Shifts the artwork by (-9, -5.865) so that its left-most bar, which starts near x
			// 9.79, and its top bar, which starts near y 5.92, sit close to the origin of the
			// translated area.
			this.iconResources.offsetMatrix.preTranslate(-9.0f, -5.865f);
			this.iconResources.fillPaint.reset();
			this.iconResources.fillPaint.setFlags(Paint.DEV_KERN_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			this.iconResources.fillPaint.setStyle(Paint.Style.FILL);
			this.iconResources.fillPaint.setTypeface(Typeface.DEFAULT);
			this.iconResources.fillPaint.setColor(Color.BLACK);
			// The text settings do not affect the filled paths. They only set up the base paint
			// that shapePaint copies.
			this.iconResources.fillPaint.setTextSize(16);
			this.iconResources.fillPaint.setTypeface(this.iconResources.typeface);
			this.iconResources.fillPaint.setStrikeThruText(false);
			this.iconResources.fillPaint.setUnderlineText(false);
			// A freshly reset matrix leaves the canvas transform unchanged. The snapshot taken
			// next therefore records just the translate and scale applied above.
			this.iconResources.baseMatrix.reset();
			canvas.concat(this.iconResources.baseMatrix);
			this.iconResources.baseCanvasMatrix = canvas.getMatrix();
			// This save holds the state before the offset is concatenated. It is undone by the
			// first of the two restores that close the block.
			canvas.save();
			this.iconResources.shapePaint.reset();
			// shapePaint copies all settings from fillPaint, then only its colour is changed. The same
			// shapePaint is used for all eight pieces.
			this.iconResources.shapePaint.set(this.iconResources.fillPaint);
			this.iconResources.shapePaint.setColor(0xFF48B2E8);
			// From here on every icon piece is drawn in offset artwork units, and
			// shapeCanvasMatrix keeps a snapshot of that combined transform.
			canvas.concat(this.iconResources.offsetMatrix);
			this.iconResources.shapeCanvasMatrix = canvas.getMatrix();
			// Each of the eight pieces follows the same steps: save, rebuild its path from scratch
			// (reset, four corners, close), set the winding fill, draw with shapePaint, restore.
			// The pairing keeps each piece's canvas state separate from the next.
			canvas.save();
			// Top-left diagonal: a four-cornered strip whose long edges run at 45 degrees from
			// about (21, 43) to (109, 82).
			this.iconResources.diagonalPathTopLeft.reset();
			this.iconResources.diagonalPathTopLeft.moveTo(21.384f, 42.529003f);
			this.iconResources.diagonalPathTopLeft.lineTo(84.832f, 105.976006f);
			this.iconResources.diagonalPathTopLeft.lineTo(109.22201f, 81.586006f);
			this.iconResources.diagonalPathTopLeft.lineTo(45.766003f, 18.139f);
			this.iconResources.diagonalPathTopLeft.close();
			this.iconResources.diagonalPathTopLeft.setFillType(Path.FillType.WINDING);
			this.iconResources.diagonalInverseMatrixTopLeft.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.diagonalInverseMatrixTopLeft);
			this.iconResources.diagonalInverseMatrixTopLeft.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.diagonalInverseMatrixTopLeft.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.diagonalPathTopLeft, this.iconResources.shapePaint);
			canvas.restore();
			canvas.save();
			// Left bar: a rectangle from x 9.79 to 99.53 and y 274.06 to 308.55, about 89.7 by
			// 34.5 units, lying at the same height as the right bar.
			this.iconResources.barPathLeft.reset();
			this.iconResources.barPathLeft.moveTo(9.792001f, 308.54703f);
			this.iconResources.barPathLeft.lineTo(99.53f, 308.54703f);
			this.iconResources.barPathLeft.lineTo(99.53f, 274.056f);
			this.iconResources.barPathLeft.lineTo(9.792001f, 274.056f);
			this.iconResources.barPathLeft.close();
			this.iconResources.barPathLeft.setFillType(Path.FillType.WINDING);
			this.iconResources.barInverseMatrixLeft.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.barInverseMatrixLeft);
			this.iconResources.barInverseMatrixLeft.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.barInverseMatrixLeft.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.barPathLeft, this.iconResources.shapePaint);
			canvas.restore();
			canvas.save();
			// Top-right diagonal: the mirror image of the top-left strip across the icon's
			// vertical centre.
			this.iconResources.diagonalPathTopRight.reset();
			this.iconResources.diagonalPathTopRight.moveTo(543.01105f, 17.506f);
			this.iconResources.diagonalPathTopRight.lineTo(479.56403f, 80.954f);
			this.iconResources.diagonalPathTopRight.lineTo(503.946f, 105.344f);
			this.iconResources.diagonalPathTopRight.lineTo(567.401f, 41.896004f);
			this.iconResources.diagonalPathTopRight.close();
			this.iconResources.diagonalPathTopRight.setFillType(Path.FillType.WINDING);
			this.iconResources.diagonalInverseMatrixTopRight.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.diagonalInverseMatrixTopRight);
			this.iconResources.diagonalInverseMatrixTopRight.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.diagonalInverseMatrixTopRight.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.diagonalPathTopRight, this.iconResources.shapePaint);
			canvas.restore();
			canvas.save();
			// Top bar: an upright rectangle 34.5 units wide, from x 276.99 to 311.48, reaching
			// from y 5.92 down to 95.66.
			this.iconResources.barPathTop.reset();
			this.iconResources.barPathTop.moveTo(276.98602f, 95.659004f);
			this.iconResources.barPathTop.lineTo(311.484f, 95.659004f);
			this.iconResources.barPathTop.lineTo(311.484f, 5.92f);
			this.iconResources.barPathTop.lineTo(276.98602f, 5.92f);
			this.iconResources.barPathTop.close();
			this.iconResources.barPathTop.setFillType(Path.FillType.WINDING);
			this.iconResources.barInverseMatrixTop.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.barInverseMatrixTop);
			this.iconResources.barInverseMatrixTop.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.barInverseMatrixTop.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.barPathTop, this.iconResources.shapePaint);
			canvas.restore();
			canvas.save();
			// Right bar: the same 89.7 by 34.5 shape as the left bar, placed from x 490.36 to
			// 580.09.
			this.iconResources.barPathRight.reset();
			this.iconResources.barPathRight.moveTo(490.35703f, 307.76602f);
			this.iconResources.barPathRight.lineTo(580.088f, 307.76602f);
			this.iconResources.barPathRight.lineTo(580.088f, 273.27502f);
			this.iconResources.barPathRight.lineTo(490.35703f, 273.27502f);
			this.iconResources.barPathRight.close();
			this.iconResources.barPathRight.setFillType(Path.FillType.WINDING);
			this.iconResources.barInverseMatrixRight.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.barInverseMatrixRight);
			this.iconResources.barInverseMatrixRight.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.barInverseMatrixRight.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.barPathRight, this.iconResources.shapePaint);
			canvas.restore();
			canvas.save();
			// Bottom-right diagonal: the vertical mirror of the top-right strip, spanning y 476.32
			// to 564.15.
			this.iconResources.diagonalPathBottomRight.reset();
			this.iconResources.diagonalPathBottomRight.moveTo(567.40405f, 539.762f);
			this.iconResources.diagonalPathBottomRight.lineTo(503.94803f, 476.31503f);
			this.iconResources.diagonalPathBottomRight.lineTo(479.566f, 500.696f);
			this.iconResources.diagonalPathBottomRight.lineTo(543.01404f, 564.15204f);
			this.iconResources.diagonalPathBottomRight.close();
			this.iconResources.diagonalPathBottomRight.setFillType(Path.FillType.WINDING);
			this.iconResources.diagonalInverseMatrixBottomRight.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.diagonalInverseMatrixBottomRight);
			this.iconResources.diagonalInverseMatrixBottomRight.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.diagonalInverseMatrixBottomRight.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.diagonalPathBottomRight, this.iconResources.shapePaint);
			canvas.restore();
			canvas.save();
			// Bottom-left diagonal: the vertical mirror of the top-left strip.
			this.iconResources.diagonalPathBottomLeft.reset();
			this.iconResources.diagonalPathBottomLeft.moveTo(45.769f, 564.784f);
			this.iconResources.diagonalPathBottomLeft.lineTo(109.225006f, 501.329f);
			this.iconResources.diagonalPathBottomLeft.lineTo(84.83501f, 476.94702f);
			this.iconResources.diagonalPathBottomLeft.lineTo(21.388f, 540.395f);
			this.iconResources.diagonalPathBottomLeft.close();
			this.iconResources.diagonalPathBottomLeft.setFillType(Path.FillType.WINDING);
			this.iconResources.diagonalInverseMatrixBottomLeft.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.diagonalInverseMatrixBottomLeft);
			this.iconResources.diagonalInverseMatrixBottomLeft.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.diagonalInverseMatrixBottomLeft.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.diagonalPathBottomLeft, this.iconResources.shapePaint);
			canvas.restore();
			canvas.save();
			// Bottom bar: an upright rectangle matching the top bar, from y 486.63 to 576.36.
			// Together the eight pieces form a ring around the icon's centre, near (294, 291).
			this.iconResources.barPathBottom.reset();
			this.iconResources.barPathBottom.moveTo(277.30002f, 576.361f);
			this.iconResources.barPathBottom.lineTo(311.798f, 576.361f);
			this.iconResources.barPathBottom.lineTo(311.798f, 486.62997f);
			this.iconResources.barPathBottom.lineTo(277.30002f, 486.62997f);
			this.iconResources.barPathBottom.close();
			this.iconResources.barPathBottom.setFillType(Path.FillType.WINDING);
			this.iconResources.barInverseMatrixBottom.reset();
			this.iconResources.shapeCanvasMatrix.invert(this.iconResources.barInverseMatrixBottom);
			this.iconResources.barInverseMatrixBottom.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.barInverseMatrixBottom.mapPoints(IconPaints.MAP_POINTS);
			canvas.drawPath(this.iconResources.barPathBottom, this.iconResources.shapePaint);
			canvas.restore();
			this.iconResources.finalInverseMatrix.reset();
			this.iconResources.baseCanvasMatrix.invert(this.iconResources.finalInverseMatrix);
			this.iconResources.finalInverseMatrix.preConcat(this.iconResources.shapeCanvasMatrix);
			this.iconResources.finalInverseMatrix.mapPoints(IconPaints.MAP_POINTS);
			// The two restores undo the offset and then the translate and scale, returning the
			// canvas to its incoming state before the lettering is drawn.
			canvas.restore();
			canvas.restore();
		}

		//text
		{
			// Lazy allocation for the lettering, following the same scheme as the icon block:
			// created once, then reset and reused on every draw.
			if (!this.textResources.initialized) {
				this.textResources.initialized = true;
				this.textResources.textPaint = new Paint();
				this.textResources.typeface = Typeface.create(Typeface.SANS_SERIF,
						Typeface.NORMAL);
				this.textResources.baseMatrix = new Matrix();
				this.textResources.fillPaint = new Paint();
				this.textResources.mPath = new Path();
				this.textResources.mMatrix = new Matrix();
				this.textResources.iPath = new Path();
				this.textResources.iMatrix = new Matrix();
				this.textResources.glyphsPath = new Path();
				this.textResources.glyphsMatrix = new Matrix();
				this.textResources.lPath = new Path();
				this.textResources.lMatrix = new Matrix();
				this.textResources.iBarPath = new Path();
				this.textResources.iBarMatrix = new Matrix();
				this.textResources.nPath = new Path();
				this.textResources.nMatrix = new Matrix();
				this.textResources.kPath = new Path();
				this.textResources.kMatrix = new Matrix();
				this.textResources.finalMatrix = new Matrix();
			}
			// Save for the lettering's translate and scale. It is matched by the final restore of
			// this block.
			canvas.save();
			// The lettering starts after the icon and the padding, and one lettering-height below
			// y, so it lines up with the lower half of the square icon. In the example, x is
			// (int)(55 + 153.86 + 92.78 + 44.5), which is 346.
			canvas.translate((int) (mOffX + x + iconWitdh + padding), (int) (y + totalHeight));
			// Maps the 2168 by 226 artwork units onto the truncated lettering size. In the example
			// the scale is 445/2168 horizontally and 46/226 vertically.
			canvas.scale((int) totalWitdh / 2168.0f, (int) totalHeight / 226.0f);

			this.textResources.textPaint.reset();
			this.textResources.textPaint.setFlags(Paint.DEV_KERN_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			this.textResources.textPaint.setStyle(Paint.Style.FILL);
			this.textResources.textPaint.setTypeface(Typeface.DEFAULT);
			this.textResources.textPaint.setColor(Color.BLACK);
			this.textResources.textPaint.setTextSize(16);
			this.textResources.textPaint.setTypeface(this.textResources.typeface);
			this.textResources.textPaint.setStrikeThruText(false);
			this.textResources.textPaint.setUnderlineText(false);
			this.textResources.baseMatrix.reset();
			canvas.concat(this.textResources.baseMatrix);
			// Snapshot of the translate and scale now in effect, taken after concatenating a reset
			// matrix that does not change the transform.
			this.textResources.canvasMatrix = canvas.getMatrix();
			this.textResources.fillPaint.reset();
			// fillPaint takes every setting from textPaint, and only its colour is then changed.
			// One paint is shared by all lettering pieces.
			this.textResources.fillPaint.set(this.textResources.textPaint);
			this.textResources.fillPaint.setColor(0xFF49B0E3);
			// Each lettering piece is drawn between its own save and restore, with a path that is
			// reset and rebuilt on every draw.
			canvas.save();
			// A single closed polygon from x 0 to 224, with y running from 5 down to 220. This is
			// the vertical band that most lettering pieces share in the 226-unit-high artwork
			// space.
			this.textResources.mPath.reset();
			this.textResources.mPath.moveTo(180.593f, 5.0f);
			this.textResources.mPath.lineTo(112.9f, 167.77101f);
			this.textResources.mPath.lineTo(111.69701f, 167.77101f);
			this.textResources.mPath.lineTo(43.407f, 5.0f);
			this.textResources.mPath.lineTo(0.0f, 5.0f);
			this.textResources.mPath.lineTo(0.0f, 220.0f);
			this.textResources.mPath.lineTo(29.14f, 220.0f);
			this.textResources.mPath.lineTo(29.14f, 43.264004f);
			this.textResources.mPath.lineTo(29.746002f, 43.264004f);
			this.textResources.mPath.lineTo(102.284004f, 220.0f);
			this.textResources.mPath.lineTo(121.70801f, 220.0f);
			this.textResources.mPath.lineTo(194.246f, 43.264004f);
			this.textResources.mPath.lineTo(194.852f, 43.264004f);
			this.textResources.mPath.lineTo(194.852f, 220.0f);
			this.textResources.mPath.lineTo(224.0f, 220.0f);
			this.textResources.mPath.lineTo(224.0f, 5.0f);
			this.textResources.mPath.close();
			this.textResources.mPath.setFillType(Path.FillType.WINDING);
			this.textResources.mMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.mMatrix);
			this.textResources.mMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.mMatrix.mapPoints(LogoRenderer.scratchPoints);
			canvas.drawPath(this.textResources.mPath, this.textResources.fillPaint);
			canvas.restore();
			canvas.save();
			// A plain upright rectangle from x 314 to 343, the full 5 to 220 band high.
			this.textResources.iPath.reset();
			this.textResources.iPath.moveTo(314.0f, 220.0f);
			this.textResources.iPath.lineTo(343.0f, 220.0f);
			this.textResources.iPath.lineTo(343.0f, 5.0f);
			this.textResources.iPath.lineTo(314.0f, 5.0f);
			this.textResources.iPath.close();
			this.textResources.iPath.setFillType(Path.FillType.WINDING);
			this.textResources.iMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.iMatrix);
			this.textResources.iMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.iMatrix.mapPoints(LogoRenderer.scratchPoints);
			canvas.drawPath(this.textResources.iPath, this.textResources.fillPaint);
			canvas.restore();
			canvas.save();
			// One path holds several separate outlines, some of them nested inside others. The
			// fill type set just before drawing decides which regions become holes.
			this.textResources.glyphsPath.reset();
			// The first outline is a single curved band that closes back on its own starting
			// point, at (578.79, 52.07).
			this.textResources.glyphsPath.moveTo(578.7913f, 52.066483f);
			this.textResources.glyphsPath.cubicTo(572.71643f, 44.17474f, 565.0203f, 38.10039f,
					555.71967f, 33.85162f);
			this.textResources.glyphsPath.cubicTo(546.41077f, 29.602848f, 536.7907f, 27.482557f,
					526.876f, 27.482557f);
			this.textResources.glyphsPath.cubicTo(514.73425f, 27.482557f, 503.75513f, 29.750206f,
					493.93863f, 34.310062f);
			this.textResources.glyphsPath.cubicTo(484.1221f, 38.861732f, 475.722f, 45.08344f,
					468.74646f, 52.975178f);
			this.textResources.glyphsPath.cubicTo(461.75452f, 60.86692f, 456.34274f, 70.12581f,
					452.49475f, 80.75182f);
			this.textResources.glyphsPath.cubicTo(448.64676f, 91.37784f, 446.73096f, 102.75701f,
					446.73096f, 114.90571f);
			this.textResources.glyphsPath.cubicTo(446.73096f, 126.24395f, 448.5567f, 136.96002f,
					452.2f, 147.07028f);
			this.textResources.glyphsPath.cubicTo(455.83517f, 157.20512f, 461.09955f, 166.1038f,
					467.98505f, 173.79088f);
			this.textResources.glyphsPath.cubicTo(474.86234f, 181.48616f, 483.26245f, 187.55232f,
					493.1772f, 192.00574f);
			this.textResources.glyphsPath.cubicTo(503.09198f, 196.45918f, 514.3249f, 198.67772f,
					526.876f, 198.67772f);
			this.textResources.glyphsPath.cubicTo(539.22235f, 198.67772f, 550.0459f, 196.15627f,
					559.3629f, 191.08887f);
			this.textResources.glyphsPath.cubicTo(568.6719f, 186.03783f, 576.5644f, 178.94835f,
					583.0405f, 169.845f);
			this.textResources.glyphsPath.lineTo(607.62683f, 188.3546f);
			this.textResources.glyphsPath.cubicTo(606.00574f, 190.5895f, 603.18115f, 193.78221f,
					599.1284f, 197.91637f);
			this.textResources.glyphsPath.cubicTo(595.07574f, 202.0669f, 589.7213f, 206.21742f,
					583.0405f, 210.36797f);
			this.textResources.glyphsPath.cubicTo(576.35974f, 214.5185f, 568.3198f, 218.16147f,
					558.9045f, 221.29688f);
			this.textResources.glyphsPath.cubicTo(549.4973f, 224.43228f, 538.61646f, 225.99591f,
					526.2701f, 225.99591f);
			this.textResources.glyphsPath.cubicTo(509.27335f, 225.99591f, 493.93863f, 222.76225f,
					480.2823f, 216.28677f);
			this.textResources.glyphsPath.cubicTo(466.61774f, 209.81947f, 454.9755f, 201.30556f,
					445.36368f, 190.78596f);
			this.textResources.glyphsPath.cubicTo(435.7518f, 180.26637f, 428.41605f, 168.37964f,
					423.35632f, 155.11758f);
			this.textResources.glyphsPath.cubicTo(418.2966f, 141.87189f, 415.76675f, 128.46248f,
					415.76675f, 114.90571f);
			this.textResources.glyphsPath.cubicTo(415.76675f, 98.30358f, 418.50128f, 82.97854f,
					423.96216f, 68.91421f);
			this.textResources.glyphsPath.cubicTo(429.43127f, 54.849876f, 437.0618f, 42.70118f,
					446.8865f, 32.48448f);
			this.textResources.glyphsPath.cubicTo(456.69482f, 22.267786f, 468.48444f,
					14.326923f, 482.24722f, 8.65371f);
			this.textResources.glyphsPath.cubicTo(496.01822f, 2.99687f, 511.18918f,
					0.15617f, 527.7929f, 0.15617f);
			this.textResources.glyphsPath.cubicTo(541.94867f, 0.15617f, 555.867f, 2.890446f,
					569.5315f, 8.350811f);
			this.textResources.glyphsPath.cubicTo(583.1879f, 13.819364f, 594.37164f, 22.218668f,
					603.0829f, 33.54872f);
			this.textResources.glyphsPath.lineTo(578.7913f, 52.066483f);
			this.textResources.glyphsPath.close();
			// The inner rectangle-with-curve outline from x 704.89 to 789.29 lies wholly inside
			// the outer outline that starts at (675.74, 5.63). Under the even-odd fill it is left
			// empty.
			this.textResources.glyphsPath.moveTo(704.8865f, 100.32973f);
			this.textResources.glyphsPath.lineTo(743.1373f, 100.32973f);
			this.textResources.glyphsPath.cubicTo(748.80286f, 100.32973f, 754.4194f,
					99.871284f, 759.9867f, 98.96259f);
			this.textResources.glyphsPath.cubicTo(765.5541f, 98.053894f, 770.5155f,
					96.38386f, 774.863f, 93.96067f);
			this.textResources.glyphsPath.cubicTo(779.2104f, 91.52929f, 782.7063f,
					88.03367f, 785.3345f, 83.482f);
			this.textResources.glyphsPath.cubicTo(787.9626f, 78.930336f, 789.2889f,
					73.01153f, 789.2889f, 65.72558f);
			this.textResources.glyphsPath.cubicTo(789.2889f, 58.439636f, 787.9626f,
					52.52083f, 785.3345f, 47.969162f);
			this.textResources.glyphsPath.cubicTo(782.7063f, 43.417492f, 779.2104f,
					39.921875f, 774.863f, 37.4905f);
			this.textResources.glyphsPath.cubicTo(770.5155f, 35.06731f, 765.5541f,
					33.39727f, 759.9867f, 32.488575f);
			this.textResources.glyphsPath.cubicTo(754.4194f, 31.579878f, 748.80286f,
					31.121437f, 743.1373f, 31.121437f);
			this.textResources.glyphsPath.lineTo(704.8865f, 31.121437f);
			this.textResources.glyphsPath.lineTo(704.8865f, 100.32973f);
			this.textResources.glyphsPath.close();
			this.textResources.glyphsPath.moveTo(675.73987f, 5.628815f);
			this.textResources.glyphsPath.lineTo(751.341f, 5.628815f);
			this.textResources.glyphsPath.cubicTo(765.0955f, 5.628815f, 776.4267f,
					7.495327f, 785.3345f, 11.236537f);
			this.textResources.glyphsPath.cubicTo(794.2422f, 14.985933f, 801.275f,
					19.734077f, 806.43304f, 25.497343f);
			this.textResources.glyphsPath.cubicTo(811.591f, 31.268793f, 815.19336f,
					37.752464f, 817.21564f, 44.931988f);
			this.textResources.glyphsPath.cubicTo(819.2379f, 52.111507f, 820.2449f,
					59.045433f, 820.2449f, 65.72558f);
			this.textResources.glyphsPath.cubicTo(820.2449f, 72.6022f, 819.03314f,
					79.23324f, 816.60974f, 85.602295f);
			this.textResources.glyphsPath.cubicTo(814.1781f, 91.979546f, 810.69037f,
					97.751f, 806.13007f, 102.90846f);
			this.textResources.glyphsPath.cubicTo(801.578f, 108.065926f, 796.0106f,
					112.42931f, 789.4363f, 115.96586f);
			this.textResources.glyphsPath.cubicTo(782.8537f, 119.51059f, 775.51794f,
					121.68f, 767.42896f, 122.49046f);
			this.textResources.glyphsPath.lineTo(828.4485f, 220.53963f);
			this.textResources.glyphsPath.lineTo(792.02344f, 220.53963f);
			this.textResources.glyphsPath.lineTo(737.3735f, 125.830536f);
			this.textResources.glyphsPath.lineTo(704.8865f, 125.830536f);
			this.textResources.glyphsPath.lineTo(704.8865f, 220.53963f);
			this.textResources.glyphsPath.lineTo(675.73987f, 220.53963f);
			this.textResources.glyphsPath.lineTo(675.73987f, 5.628815f);
			this.textResources.glyphsPath
					.close();
			// Inner oval centred near (992.79, 113.08), followed by the larger outer oval from the
			// next moveTo. Neither contour is explicitly closed, and filling closes each one
			// implicitly. The even-odd rule leaves a ring between them.
			this.textResources.glyphsPath.moveTo(992.79205f, 198.67934f);
			this.textResources.glyphsPath.cubicTo(1005.1384f, 198.67934f, 1016.26495f,
					196.4035f, 1026.1879f, 191.85184f);
			this.textResources.glyphsPath.cubicTo(1036.1027f, 187.29198f, 1044.6011f,
					181.1767f, 1051.683f, 173.48961f);
			this.textResources.glyphsPath.cubicTo(1058.7731f, 165.79436f, 1064.2422f,
					156.74013f, 1068.082f, 146.31879f);
			this.textResources.glyphsPath.cubicTo(1071.9219f, 135.89743f, 1073.846f,
					124.821144f, 1073.846f, 113.081764f);
			this.textResources.glyphsPath.cubicTo(1073.846f, 101.34239f, 1071.9219f,
					90.26612f, 1068.082f, 79.83658f);
			this.textResources.glyphsPath.cubicTo(1064.2422f, 69.42341f, 1058.7731f,
					60.361f, 1051.683f, 52.673916f);
			this.textResources.glyphsPath.cubicTo(1044.6011f, 44.986835f, 1036.1027f,
					38.863365f, 1026.1879f, 34.3117f);
			this.textResources.glyphsPath.cubicTo(1016.26495f, 29.751844f, 1005.1384f,
					27.484196f, 992.79205f, 27.484196f);
			this.textResources.glyphsPath.cubicTo(980.4457f, 27.484196f, 969.31104f,
					29.751844f, 959.4045f, 34.3117f);
			this.textResources.glyphsPath.cubicTo(949.4815f, 38.863365f, 940.98315f,
					44.986835f, 933.9012f, 52.673916f);
			this.textResources.glyphsPath.cubicTo(926.81104f, 60.361f, 921.3501f,
					69.42341f, 917.51025f, 79.83658f);
			this.textResources.glyphsPath.cubicTo(913.6623f, 90.26612f, 911.74646f,
					101.34239f, 911.74646f, 113.081764f);
			this.textResources.glyphsPath.cubicTo(911.74646f, 124.821144f, 913.6623f,
					135.89743f, 917.51025f, 146.31879f);
			this.textResources.glyphsPath.cubicTo(921.3501f, 156.74013f, 926.81104f,
					165.79436f, 933.9012f, 173.48961f);
			this.textResources.glyphsPath.cubicTo(940.98315f, 181.1767f, 949.4815f,
					187.29198f, 959.4045f, 191.85184f);
			this.textResources.glyphsPath.cubicTo(969.31104f, 196.4035f, 980.4457f,
					198.67934f, 992.79205f, 198.67934f);
			this.textResources.glyphsPath.moveTo(992.79205f, 225.99753f);
			this.textResources.glyphsPath.cubicTo(976.4012f, 225.99753f, 961.32025f,
					223.1159f, 947.5657f, 217.34447f);
			this.textResources.glyphsPath.cubicTo(933.79474f, 211.58119f, 922.00507f,
					203.64034f, 912.18854f, 193.52187f);
			this.textResources.glyphsPath.cubicTo(902.3721f, 183.40343f, 894.69244f,
					171.46758f, 889.12506f, 157.69795f);
			this.textResources.glyphsPath.cubicTo(883.54956f, 143.93651f, 880.77405f,
					129.06992f, 880.77405f, 113.081764f);
			this.textResources.glyphsPath.cubicTo(880.77405f, 97.101814f, 883.54956f,
					82.218834f, 889.12506f, 68.457405f);
			this.textResources.glyphsPath.cubicTo(894.69244f, 54.695976f, 902.3721f,
					42.76012f, 912.18854f, 32.641663f);
			this.textResources.glyphsPath.cubicTo(922.00507f, 22.523203f, 933.79474f,
					14.582341f, 947.5657f, 8.81089f);
			this.textResources.glyphsPath.cubicTo(961.32025f, 3.047626f, 976.4012f,
					0.157807f, 992.79205f, 0.157807f);
			this.textResources.glyphsPath.cubicTo(1009.1911f, 0.157807f, 1024.2638f,
					3.047626f, 1038.0266f, 8.81089f);
			this.textResources.glyphsPath.cubicTo(1051.7894f, 14.582341f, 1063.5708f,
					22.523203f, 1073.3956f, 32.641663f);
			this.textResources.glyphsPath.cubicTo(1083.212f, 42.76012f, 1090.8917f,
					54.695976f, 1096.4673f, 68.457405f);
			this.textResources.glyphsPath.cubicTo(1102.0345f, 82.218834f, 1104.8182f,
					97.101814f, 1104.8182f, 113.081764f);
			this.textResources.glyphsPath.cubicTo(1104.8182f, 129.06992f, 1102.0345f,
					143.93651f, 1096.4673f, 157.69795f);
			this.textResources.glyphsPath.cubicTo(1090.8917f, 171.46758f, 1083.212f,
					183.40343f, 1073.3956f, 193.52187f);
			this.textResources.glyphsPath.cubicTo(1063.5708f, 203.64034f, 1051.7894f,
					211.58119f, 1038.0266f, 217.34447f);
			this.textResources.glyphsPath.cubicTo(1024.2638f, 223.1159f, 1009.1911f,
					225.99753f, 992.79205f, 225.99753f);
			// Two inner outlines, this one and the one from the next moveTo, both lie within the
			// outer outline that starts at (1176.08, 5.62). They become the two empty regions
			// inside that shape.
			this.textResources.glyphsPath.moveTo(1205.2284f, 195.03392f);
			this.textResources.glyphsPath.lineTo(1248.0394f, 195.03392f);
			this.textResources.glyphsPath.cubicTo(1252.477f, 195.03392f, 1257.3893f,
					194.58365f, 1262.752f, 193.67496f);
			this.textResources.glyphsPath.cubicTo(1268.1228f, 192.76627f, 1273.1252f,
					190.94069f, 1277.7838f, 188.20642f);
			this.textResources.glyphsPath.cubicTo(1282.4341f, 185.48032f, 1286.3804f,
					181.78822f, 1289.6307f, 177.12195f);
			this.textResources.glyphsPath.cubicTo(1292.8566f, 172.47205f, 1294.4775f,
					166.29945f, 1294.4775f, 158.61238f);
			this.textResources.glyphsPath.cubicTo(1294.4775f, 145.86606f, 1290.3348f,
					136.2961f, 1282.0331f, 129.92703f);
			this.textResources.glyphsPath.cubicTo(1273.7311f, 123.557976f, 1262.4982f,
					120.36526f, 1248.3342f, 120.36526f);
			this.textResources.glyphsPath.lineTo(1205.2284f, 120.36526f);
			this.textResources.glyphsPath.lineTo(1205.2284f, 195.03392f);
			this.textResources.glyphsPath.close();
			this.textResources.glyphsPath.moveTo(1205.2284f, 94.87264f);
			this.textResources.glyphsPath.lineTo(1244.9938f, 94.87264f);
			this.textResources.glyphsPath.cubicTo(1250.4547f, 94.87264f, 1255.621f,
					94.30777f, 1260.476f, 93.2026f);
			this.textResources.glyphsPath.cubicTo(1265.3391f, 92.08924f, 1269.5801f,
					90.21454f, 1273.2317f, 87.57851f);
			this.textResources.glyphsPath.cubicTo(1276.875f, 84.95884f, 1279.757f,
					81.61877f, 1281.8774f, 77.55829f);
			this.textResources.glyphsPath.cubicTo(1284.0061f, 73.514175f, 1285.0704f,
					68.56137f, 1285.0704f, 62.69168f);
			this.textResources.glyphsPath.cubicTo(1285.0704f, 54.194145f, 1282.3359f,
					46.80996f, 1276.875f, 40.53095f);
			this.textResources.glyphsPath.cubicTo(1271.4059f, 34.260124f, 1262.8011f,
					31.12471f, 1251.077f, 31.12471f);
			this.textResources.glyphsPath.lineTo(1205.2284f, 31.12471f);
			this.textResources.glyphsPath.lineTo(1205.2284f, 94.87264f);
			this.textResources.glyphsPath.close();
			// Outer outline that contains the two preceding cutouts. It spans x 1176.08 to 1325.45
			// and the usual 5.6 to 220.5 band.
			this.textResources.glyphsPath.moveTo(1176.0818f, 5.623903f);
			this.textResources.glyphsPath.lineTo(1250.7659f, 5.623903f);
			this.textResources.glyphsPath.cubicTo(1260.0665f, 5.623903f, 1268.7206f,
					6.737261f, 1276.7194f, 8.963977f);
			this.textResources.glyphsPath.cubicTo(1284.7102f, 11.190693f, 1291.5957f,
					14.473461f, 1297.3677f, 18.828657f);
			this.textResources.glyphsPath.cubicTo(1303.1315f, 23.18385f, 1307.6918f,
					28.75064f, 1311.024f, 35.529026f);
			this.textResources.glyphsPath.cubicTo(1314.3645f, 42.307407f, 1316.0345f,
					50.240086f, 1316.0345f, 59.351612f);
			this.textResources.glyphsPath.cubicTo(1316.0345f, 71.696785f, 1312.5878f,
					81.76613f, 1305.7106f, 89.551445f);
			this.textResources.glyphsPath.cubicTo(1298.8333f, 97.34495f, 1289.9337f,
					103.067276f, 1278.9955f, 106.702065f);
			this.textResources.glyphsPath.lineTo(1278.9955f, 107.30786f);
			this.textResources.glyphsPath.cubicTo(1285.4717f, 107.717186f, 1291.5465f,
					109.38722f, 1297.2122f, 112.31798f);
			this.textResources.glyphsPath.cubicTo(1302.8777f, 115.256905f, 1307.7819f,
					119.104546f, 1311.9329f, 123.86087f);
			this.textResources.glyphsPath.cubicTo(1316.0837f, 128.6172f, 1319.375f,
					134.13487f, 1321.7985f, 140.39752f);
			this.textResources.glyphsPath.cubicTo(1324.2301f, 146.67653f, 1325.45f,
					153.45491f, 1325.45f, 160.74084f);
			this.textResources.glyphsPath.cubicTo(1325.45f, 170.45f, 1323.4686f,
					179.00484f, 1319.5223f, 186.38083f);
			this.textResources.glyphsPath.cubicTo(1315.5844f, 193.78139f, 1310.1562f,
					199.99492f, 1303.2871f, 205.05414f);
			this.textResources.glyphsPath.cubicTo(1296.4016f, 210.12155f, 1288.4109f,
					213.96918f, 1279.2985f, 216.58885f);
			this.textResources.glyphsPath.cubicTo(1270.2024f, 219.2167f, 1260.3695f,
					220.53471f, 1249.8489f, 220.53471f);
			this.textResources.glyphsPath.lineTo(1176.0818f, 220.53471f);
			this.textResources.glyphsPath.lineTo(1176.0818f, 5.623903f);
			this.textResources.glyphsPath.close();
			this.textResources.glyphsMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.glyphsMatrix);
			this.textResources.glyphsMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.glyphsMatrix.mapPoints(LogoRenderer.scratchPoints);
			// Even-odd leaves every nested outline empty regardless of the direction it was traced
			// in. The fill type only has to be set before drawPath runs.
			this.textResources.glyphsPath.setFillType(Path.FillType.EVEN_ODD);
			canvas.drawPath(this.textResources
					.glyphsPath, this.textResources.fillPaint);
			canvas.restore();
			canvas.save();
			this.textResources.lPath.reset();
			// A six-point outline: an upright 29.15 units wide from y 5.63 to 220.54, with a foot
			// 27.3 units deep extending right to x 1531.56.
			this.textResources.lPath.moveTo(1403.7611f, 5.626f);
			this.textResources.lPath.lineTo(1432.916f, 5.626f);
			this.textResources.lPath.lineTo(1432.916f, 193.21901f);
			this.textResources.lPath.lineTo(1531.5641f, 193.21901f);
			this.textResources.lPath.lineTo(1531.5641f, 220.53702f);
			this.textResources.lPath.lineTo(1403.7611f, 220.53702f);
			this.textResources.lPath.close();
			this.textResources.lPath.setFillType(Path.FillType.WINDING);
			this.textResources.lMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.lMatrix);
			this.textResources.lMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.lMatrix.mapPoints(LogoRenderer.scratchPoints);
			canvas.drawPath(this.textResources.lPath, this.textResources.fillPaint);
			canvas.restore();
			canvas.save();
			this.textResources.iBarPath.reset();
			// A plain upright rectangle from x 1597.74 to 1626.90, the same width as the
			// neighbouring upright.
			this.textResources.iBarPath.moveTo(1597.743f, 220.54f);
			this.textResources.iBarPath.lineTo(1626.8971f, 220.54f);
			this.textResources.iBarPath.lineTo(1626.8971f, 5.629f);
			this.textResources.iBarPath.lineTo(1597.743f, 5.629f);
			this.textResources.iBarPath.close();
			this.textResources.iBarPath.setFillType(Path.FillType.WINDING);
			this.textResources.iBarMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.iBarMatrix);
			this.textResources.iBarMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.iBarMatrix.mapPoints(LogoRenderer.scratchPoints);
			canvas.drawPath(this.textResources.iBarPath,
					this.textResources.fillPaint);
			canvas.restore();
			canvas.save();
			this.textResources.nPath.reset();
			// A single polygon made of two uprights joined by a slanted band, spanning x 1718.57
			// to 1904.98.
			this.textResources.nPath.moveTo(1718.571f, 5.626f);
			this.textResources.nPath.lineTo(1756.8221f, 5.626f);
			this.textResources.nPath.lineTo(1875.2181f, 182.29f);
			this.textResources.nPath.lineTo(1875.832f, 182.29f);
			this.textResources.nPath.lineTo(1875.832f, 5.626f);
			this.textResources.nPath.lineTo(1904.9781f, 5.626f);
			this.textResources.nPath.lineTo(1904.9781f, 220.53702f);
			this.textResources.nPath.lineTo(1867.931f, 220.53702f);
			this.textResources.nPath.lineTo(1748.331f, 43.873f);
			this.textResources.nPath.lineTo(1747.7261f, 43.873f);
			this.textResources.nPath.lineTo(1747.7261f, 220.53702f);
			this.textResources.nPath.lineTo(1718.571f, 220.53702f);
			this.textResources.nPath.close();
			this.textResources.nPath.setFillType(Path.FillType.WINDING);
			this.textResources.nMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.nMatrix);
			this.textResources.nMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.nMatrix.mapPoints(LogoRenderer.scratchPoints);
			canvas.drawPath(this.textResources.nPath, this.textResources.fillPaint);
			canvas.restore();
			canvas.save();
			this.textResources.kPath.reset();
			// A single polygon: an upright from x 1993.12 to 2022.27 with two slanted arms meeting
			// near y 98.5 to 113.1. It reaches x 2167.37, the right edge of the 2168-unit space.
			this.textResources.kPath.moveTo(1993.1161f, 5.626f);
			this.textResources.kPath.lineTo(2022.2699f, 5.626f);
			this.textResources.kPath.lineTo(2022.2699f, 98.509995f);
			this.textResources.kPath.lineTo(2024.6941f, 98.509995f);
			this.textResources.kPath.lineTo(2119.715f, 5.626f);
			this.textResources.kPath.lineTo(2160.3982f, 5.626f);
			this.textResources.kPath.lineTo(2056.5671f, 104.88701f);
			this.textResources.kPath.lineTo(2167.373f, 220.53702f);
			this.textResources.kPath.lineTo(2124.873f, 220.53702f);
			this.textResources.kPath.lineTo(2024.6941f, 113.08201f);
			this.textResources.kPath.lineTo(2022.2699f, 113.08201f);
			this.textResources.kPath.lineTo(2022.2699f, 220.53702f);
			this.textResources.kPath.lineTo(1993.1161f, 220.53702f);
			this.textResources.kPath.close();
			this.textResources.kPath.setFillType(Path.FillType.WINDING);
			this.textResources.kMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.kMatrix);
			this.textResources.kMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.kMatrix.mapPoints(LogoRenderer.scratchPoints);
			canvas.drawPath(this.textResources.kPath, this.textResources.fillPaint);
			canvas.restore();
			this.textResources.finalMatrix.reset();
			this.textResources.canvasMatrix.invert(this.textResources.finalMatrix);
			this.textResources.finalMatrix.preConcat(this.textResources.canvasMatrix);
			this.textResources.finalMatrix.mapPoints(LogoRenderer.scratchPoints);
			// Undoes the lettering's translate and scale, leaving the canvas as onDraw received
			// it.
			canvas.restore();
		}
	}
}
