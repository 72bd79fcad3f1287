// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.viewfinder.quadview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;

import com.microblink.geometry.Quadrilateral;
import com.microblink.secured.QuadrilateralDrawer;

/**
 * The viewfinder that outlines a detected document: it draws a quadrilateral with its drawer, by
 * default a centred rectangle of the given share of its width and height in initialColor, and a
 * detected one in activeColor. A movable view moves to a new quadrilateral over the animation
 * duration; alwaysVisible keeps the default one drawn while nothing is detected.
 */
public class QuadView extends android.view.View {
    public int initialColor;
    public int activeColor;
    public boolean alwaysVisible;
    public int hostOrientation;
    private final QuadrilateralDrawer drawer;
    private final double widthShare;
    private final double heightShare;
    private boolean movable;
    private long animationDuration;
    private float[] shown;
    private float[] target;
    private int color;
    private final ValueAnimator mover = ValueAnimator.ofFloat(0.0F, 1.0F);

    public QuadView(Context context, QuadrilateralDrawer drawer, double widthShare, double heightShare, int hostOrientation) {
        super(context);
        this.drawer = drawer;
        this.widthShare = widthShare;
        this.heightShare = heightShare;
        this.hostOrientation = hostOrientation;
        mover.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    /** Shows the detected corners (x, y of upper left, upper right, lower right, lower left), or the default when null. */
    public void setQuad(float[] corners, int color) {
        float[] from = currentCorners();
        this.color = color;
        this.target = corners;
        this.shown = from;
        if (movable && animationDuration > 0 && from != null) {
            mover.setDuration(animationDuration);
            mover.start();
        } else {
            mover.cancel();
            invalidate();
        }
    }

    private float[] defaultCorners() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        float w = (float) (getWidth() * widthShare);
        float h = (float) (getHeight() * heightShare);
        float left = (getWidth() - w) / 2.0F;
        float top = (getHeight() - h) / 2.0F;
        return new float[] {left, top, left + w, top, left + w, top + h, left, top + h};
    }

    private float[] currentCorners() {
        float[] to = target != null ? target : defaultCorners();
        if (to == null || shown == null || !mover.isRunning()) {
            return to;
        }
        float f = mover.getAnimatedFraction();
        float[] at = new float[8];
        for (int i = 0; i < 8; i++) {
            at[i] = shown[i] + (to[i] - shown[i]) * f;
        }
        return at;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target == null && !alwaysVisible) {
            return;
        }
        float[] corners = currentCorners();
        if (corners != null) {
            drawer.draw(new Quadrilateral(corners).setColor(target != null ? color : initialColor), canvas);
        }
    }
}
