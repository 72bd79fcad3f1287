package registration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewFader {

    /**
     * Animates alpha to zero and then sets the view to GONE.
     */
    public static final void fadeOut(@NotNull View view) {
        // the view is hidden once the fade-out has finished
        view.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(@NotNull Animator animator) {
                // GONE, so the view also stops taking up layout space.
                view.setVisibility(View.GONE);
            }
        });
    }
}
