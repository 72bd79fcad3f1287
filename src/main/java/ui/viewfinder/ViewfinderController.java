package ui.viewfinder;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.view.viewfinder.ViewfinderShapeView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Shows a message over the viewfinder and fades it out. Every view change is posted to a
 * main-looper handler, so the methods may be called from any thread.
 */
public class ViewfinderController {

    public ViewfinderShapeView viewfinder;
    public TextView messageView;
    public ImageView iconView;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The fade last requested and its animation once started: a new message drops the one and
     * cancels the other, so an earlier fade never hides it.
     */
    public Runnable fadeTask;
    public Animator fadeAnimator;
    /**
     * The remainder of step picks the case. An unmatched remainder does nothing and returns null.
     */
    private Object dispatchOverlaySteps(int step, Object... args) {
        switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                // A fade with a null callback.
                fadeOutWithCallback((Long) args[0], (Long) args[1], null);
            }break;
            case 2: {
                long delay = (Long) args[0];
                long duration = (Long) args[1];
                Runnable callback = (Runnable) args[2];
                // The runnable itself starts the animation, so duration only counts once delay has
                // passed on the main thread.
                fadeTask = new FadeOutRunnable(this, duration, callback);
                handler.postDelayed(fadeTask, delay);
            }break;
            case 3: {
                // args arrive as text, icon, color, but the runnable takes icon before text, hence
                // the swapped indexes.
                handler.removeCallbacks(fadeTask);
                handler.post(new ShowMessageRunnable(
                        this,
                        (Drawable) args[1],
                        (CharSequence) args[0],
                        (Integer) args[2]
                ));
            }break;
            default:
                return null;
        }
        return null;
    }
    public ViewfinderController(@NonNull ViewfinderShapeView viewfinder,
                                @NonNull TextView messageView,
                                @NonNull ImageView iconView) {
        this.viewfinder = viewfinder;
        this.messageView = messageView;
        this.iconView = iconView;
    }

    public static ImageView getIconView(ViewfinderController controller) {
        return (ImageView) dispatchOverlayStuff(476804, controller);
    }

    public static TextView getMessageView(ViewfinderController controller) {
        return (TextView) dispatchOverlayStuff(186986, controller);
    }

    public static ViewfinderShapeView getViewfinder(ViewfinderController controller) {
        return (ViewfinderShapeView) dispatchOverlayStuff(523551, controller);
    }

    /**
     * Reads one view field from the controller in args[0]. An unmatched remainder returns null,
     * which the typed getters pass on.
     */
    public static Object dispatchOverlayStuff(int step, Object... args) {

        View result;

        switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 7: {
                result = ((ViewfinderController) args[0]).viewfinder;
            }break;
            case 6: {
                result = ((ViewfinderController) args[0]).messageView;
                break;
            }
            case 5: {
                result = ((ViewfinderController) args[0]).iconView;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Fades out the viewfinder and the overlay views, without a callback.
     *
     * @param delay    delay before animation starts (in ms)
     * @param duration duration of the animation (in ms)
     */
    public void fadeOutViewfinder(long delay, long duration) {
        dispatchOverlaySteps(383310, delay, duration);
    }

    /**
     * Fades out all the overlay views. The same parameters are applied to each of the views.
     *
     * @param delay    in ms
     * @param duration in ms
     */
    public void fadeOutWithCallback(long delay, long duration, @Nullable Runnable callback) {
        dispatchOverlaySteps(719875, delay, duration, callback);
    }

    /**
     * Shows the overlay.
     *
     * @param text       the text to show
     * @param icon       the icon to show
     * @param tintColor  color resource for the viewfinder shape
     */
    public void showMessage(@NonNull CharSequence text,
                            @Nullable Drawable icon,
                            @ColorRes int tintColor) {
        dispatchOverlaySteps(906856, text, icon, tintColor);
    }

    /**
     * Forwards step unchanged to the same dispatcher the public methods use.
     */
    public Object invoke(int step, Object... args) {
        return dispatchOverlaySteps(step, args);
    }

}
