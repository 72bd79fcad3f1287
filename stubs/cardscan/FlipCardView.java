// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package cardscan;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The card picture of the BlinkCard overlay that turns over when the back side is due
 * (FlipToBackTask): a half turn about its vertical axis, taking flipDuration milliseconds.
 * No file names the duration.
 */
public class FlipCardView {
    @NonNull
    public final View cardView;
    public final long flipDuration = 500L;
    @NonNull
    public final Animator flipAnimator;

    public FlipCardView(@NonNull View cardView) {
        this.cardView = cardView;
        this.flipAnimator = ObjectAnimator.ofFloat(cardView, View.ROTATION_Y, 0f, 180f).setDuration(flipDuration);
    }
}
