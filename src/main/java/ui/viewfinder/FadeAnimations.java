package ui.viewfinder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.microblink.view.viewfinder.ViewfinderShapeView;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public class FadeAnimations {

    /**
     * Inner alpha of the viewfinder while a message shows. The fade starts from this value.
     */
    public static final float dimmedAlpha = 0.67f;

    /**
     * Creates an animator for fading out Views. Note that the fading will leave each of the views'
     * alpha set to 0. It won't change their visibility; the callback runs when the animation ends.
     * This method assumes all views have the same animation parameters.
     *
     * @param duration   duration of the whole animation (in ms)
     * @param callback   run when the animation ends, may be null
     * @param viewfinder the dimmed viewfinder view
     * @param views      array of views to animate
     * @return configured animator
     */
    @NonNull
    public static AnimatorSet createFadeAnimator(long duration,
                                                 @Nullable Runnable callback,
                                                 @NonNull ViewfinderShapeView viewfinder,
                                                 @NonNull View... views) {
        return (AnimatorSet) dispatchAnimation(579640, duration, callback, viewfinder, views);
    }

    public static Object dispatchAnimation(int step, Object... args) {
        switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                final ArrayList<Animator> viewsAnimator = new ArrayList<>();
                final ViewfinderShapeView view = (ViewfinderShapeView) args[2];
                final View[] viewsParam = (View[]) args[3];

                // Properties are found by name through setters, so "innerAlpha" relies on
                // setInnerAlpha of ViewfinderShapeView. Renaming that setter breaks the fade
                // without a compile error.
                Animator i = ObjectAnimator.ofFloat(view, "innerAlpha", dimmedAlpha, 0.0f);
                i.setDuration((Long) args[0]);
                viewsAnimator.add(i);
                for (View v : viewsParam) {
                    // Starts from 1 rather than the current alpha, so a view at another alpha
                    // jumps to 1 first.
                    Animator j = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f);
                    j.setDuration((Long) args[0]);
                    viewsAnimator.add(j);
                }
                AnimatorSet set = new AnimatorSet();
                // All animators share one duration and run together, so the set ends when every
                // view reaches 0.
                set.playTogether(viewsAnimator);
                set.addListener(new FadeEndListener((Runnable) args[1]));
                return set;
            }
            default:
                return null;
        }
    }
}
