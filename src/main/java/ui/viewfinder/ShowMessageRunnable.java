/*
 * Shows a message on the viewfinder overlay. It stops any running fade, sets the icon and text,
 * makes both views visible, tints the viewfinder with the colour resource, and restores the dimmed
 * inner alpha and full view alpha. ViewfinderController.showMessage posts it on the main-thread
 * handler after removing a pending fade task, so it runs on the UI thread.
 */
package ui.viewfinder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.microblink.view.viewfinder.ViewfinderShapeView;

import app.loader.RandomSource3;

public final class ShowMessageRunnable implements Runnable  {
    public final ViewfinderController controller;
    public final Drawable icon;
    public final CharSequence text;
    public final int colorResId;

    public ShowMessageRunnable(ViewfinderController controller,
                               Drawable icon, CharSequence text, int colorResId) {
        this.controller = controller;
        this.icon = icon;
        this.text = text;
        this.colorResId = colorResId;
    }


    private Object dispatchShowMessage(int step, Object... args) {
        switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                ViewfinderController _cont = this.controller;
                // An earlier fade still running would fade this message and hide it at its end.
                if (_cont.fadeAnimator != null) {
                    // cancel() also reports the animation's end, so the listeners are removed
                    // first; otherwise HideRunnable would hide the message being shown.
                    _cont.fadeAnimator.removeAllListeners();
                    _cont.fadeAnimator.cancel();
                }
                ViewfinderController.getIconView(_cont).setImageDrawable(icon);
                ViewfinderController.getMessageView(_cont).setText(text);

                ViewfinderController.getMessageView(_cont).setVisibility(View.VISIBLE);
                ViewfinderController.getIconView(_cont).setVisibility(View.VISIBLE);
                ViewfinderShapeView viewfinder = ViewfinderController.getViewfinder(_cont);
                // colorResId is a resource id, resolved to a colour against the viewfinder's
                // context.
                int color = ContextCompat.getColor(
                        ViewfinderController.getViewfinder(_cont).getContext(),
                        colorResId
                );
                viewfinder.b.setColor(color);
                // Forces a redraw with the new colour.
                viewfinder.invalidate();

                // A cancelled fade may leave these alphas partly faded, so all three are reset
                // explicitly.
                ViewfinderController.getViewfinder(_cont).setInnerAlpha(FadeAnimations.dimmedAlpha);
                ViewfinderController.getMessageView(_cont).setAlpha(1.0f);
                ViewfinderController.getIconView(_cont).setAlpha(1.0f);
            }break;
            default:
        }
        return null;
    }
    @Override
    final public void run() {
        dispatchShowMessage(821180);
    }

    public Object invoke(int step, Object... args) {
        return dispatchShowMessage(step, args);
    }
}
