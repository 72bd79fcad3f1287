// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay.components.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A full-size view that flashes in the overlay's success colour when a frame is captured: it shows
 * at once and fades out.
 */
public class SuccessFlashView extends View {

    public SuccessFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0.0F);
    }

    public void setup(int color) {
        setBackgroundColor(color);
    }

    public void startFlash() {
        animate().cancel();
        setAlpha(1.0F);
        animate().alpha(0.0F).setDuration(300L).start();
    }

    public void cancelFlash() {
        animate().cancel();
        setAlpha(0.0F);
    }
}
