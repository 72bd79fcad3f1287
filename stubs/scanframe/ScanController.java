// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package scanframe;

import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.microblink.view.misavio.MisavioCameraOverlay;
import com.microblink.view.misavio.OverlayTranslationAnimation;

/**
 * Runs the BlinkCard scan frame's scan line: start and resume move it across the frame again and
 * again (OverlayTranslationAnimation), stop halts it. A frame with no scan line has nothing to move.
 * No file names the sweep's duration: one sweep takes SWEEP_MILLIS.
 */
public class ScanController {
    static final long SWEEP_MILLIS = 2000L;

    @NonNull
    public final MisavioCameraOverlay frame;

    public ScanController(@NonNull MisavioCameraOverlay frame) {
        this.frame = frame;
    }

    public void start() {
        if (frame.animatedView == null) {
            return;
        }
        Animation sweep = new OverlayTranslationAnimation(frame);
        sweep.setDuration(SWEEP_MILLIS);
        sweep.setRepeatCount(Animation.INFINITE);
        sweep.setRepeatMode(Animation.REVERSE);
        frame.animatedView.startAnimation(sweep);
    }

    public void resume() {
        start();
    }

    public void stop() {
        if (frame.animatedView != null) {
            frame.animatedView.clearAnimation();
        }
    }
}
