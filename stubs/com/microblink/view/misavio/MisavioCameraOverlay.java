// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.misavio;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The scanning SDK's scan frame (the BlinkCard overlay's scan_frame_layout): the scan line that
 * OverlayTranslationAnimation moves down across the frame's area from its start, and the SDK's logo.
 * It keeps what it is given; no layout here gives it a scan line.
 */
public class MisavioCameraOverlay extends FrameLayout {
    public final RectF animationArea = new RectF();
    public View animatedView;
    public int animatedViewStartY;
    public View logoView;

    public MisavioCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
