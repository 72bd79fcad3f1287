// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.viewfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan overlay's viewfinder shape (the card rectangle): its inside is tinted with the colour of
 * {@link #b} at the inner alpha, which ui.viewfinder.ViewfinderController sets while a message shows
 * and fades out (the "innerAlpha" property).
 */
public class ViewfinderShapeView extends View {

    /** The tint of the shape's inside; the controller sets its colour. */
    public final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float innerAlpha;

    public ViewfinderShapeView(Context context) {
        super(context);
    }

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerAlpha(float innerAlpha) {
        this.innerAlpha = innerAlpha;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = b.getColor();
        b.setAlpha(Math.round(innerAlpha * 255));
        canvas.drawRect(0, 0, getWidth(), getHeight(), b);
        b.setColor(color);
    }
}
