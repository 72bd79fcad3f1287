// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay.documentcapture.detectionui.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera-like capture button: a white disc with a ring whose arc starts at angle (degrees,
 * clockwise from 3 o'clock) and spans sweep degrees. Disabled, it is drawn grey.
 */
public class CaptureButtonView extends View {
    public float angle = 90.0F;
    public float sweep = 360.0F;
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public CaptureButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12.0F;
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(isEnabled() ? Color.WHITE : Color.GRAY);
        discPaint.setColor(isEnabled() ? Color.WHITE : Color.GRAY);
        float cx = getWidth() / 2.0F;
        float cy = getHeight() / 2.0F;
        float r = size / 2.0F - stroke / 2.0F;
        ring.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(ring, angle, sweep, false, ringPaint);
        canvas.drawCircle(cx, cy, r - stroke * 1.5F, discPaint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }
}
