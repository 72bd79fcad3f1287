/*
 * Controls a torch toggle icon for a RecognizerRunnerView. Binding stores the icon, the view and
 * the off/on drawables. Binding also shows the icon only when the view's r() is true, and wires
 * its click to flip the torch. A requested change goes to the view's V method with a
 * TorchStateCallback. torchOn is only updated there, once the callback reports success. Icon
 * drawables are always refreshed by posting a TorchIconUpdater to the icon. The static accessors
 * give those helper classes access to the button's fields.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.microblink.view.recognition.RecognizerRunnerView;

import androidx.annotation.Nullable;

import app.listeners.FlagListener;
import app.loader.RandomSource3;
import app.resources.R;

public class TorchButton {
    /**
     * Holds the last confirmed torch state. The refresh and bind cases, and a successful
     * TorchStateCallback, change it.
     */
    public boolean torchOn;
    @Nullable
    public ImageView torchIcon;
    @Nullable
    public RecognizerRunnerView recognizerView;
    @Nullable
    public FlagListener torchListener;
    public Drawable offIcon;
    public Drawable onIcon;

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                if (this.recognizerView != null) {
                    boolean wasTorchOn = this.torchOn;
                    // torchOn is cleared before r() is read, so the icon update posted below shows
                    // offIcon.
                    this.torchOn = false;
                    boolean r = this.recognizerView.r();
                    ImageView imageView = this.torchIcon;
                    if (imageView != null) {
                        // Whether the icon is shown follows r() alone; when r() is false the icon
                        // is hidden and gets no new click listener.
                        imageView.setVisibility(r ? View.VISIBLE : View.GONE);
                    }
                    if (r) {
                        ImageView imageView2 = this.torchIcon;
                        if (imageView2 != null) {
                            imageView2.setOnClickListener(new TorchClickListener(this));
                        }
                        ImageView imageView3 = this.torchIcon;
                        if (imageView3 != null) {
                            imageView3.post(new TorchIconUpdater(this));
                        }
                    }
                    FlagListener flagListener = this.torchListener;
                    if (flagListener != null) {
                        flagListener.setEnabled(r);
                        // The listener is told about visibility only when the torch was on before
                        // refresh, and then it receives false. If the torch was off, only
                        // setEnabled is called.
                        if (wasTorchOn) {
                            this.torchListener.setVisible(this.torchOn);
                        }
                    }
                }
                return null;
            case 2:
                this.torchListener = (FlagListener) args[0];
                return null;
            case 3:
                ImageView imageView4 = (ImageView) args[0];
                RecognizerRunnerView recognizerRunnerView = (RecognizerRunnerView) args[1];
                // With no icon, no drawables are loaded and the bind case stores nulls for them.
                if (imageView4 == null) {
                    bindViews(null, recognizerRunnerView, null, null);
                } else {
                    Context context = imageView4.getContext();
                    bindViews(imageView4, recognizerRunnerView, ContextCompat.getDrawable(context, R.drawable.mb_ic_flash_off_24dp), ContextCompat.getDrawable(context, R.drawable.mb_ic_flash_on_24dp));
                }
                return null;
            case 4:
                ImageView icon = (ImageView) args[0];
                RecognizerRunnerView recognizerRunnerView2 = (RecognizerRunnerView) args[1];
                Drawable offIcon = (Drawable) args[2];
                Drawable onIcon = (Drawable) args[3];
                // Without a recognizer view, the bind case returns early and leaves every field
                // unchanged, including a previously bound icon.
                if (recognizerRunnerView2 == null) {
                    return null;
                }
                this.torchIcon = icon;
                this.recognizerView = recognizerRunnerView2;
                this.offIcon = offIcon;
                this.onIcon = onIcon;
                boolean r2 = recognizerRunnerView2.r();
                ImageView imageView6 = this.torchIcon;
                if (imageView6 != null) {
                    imageView6.setVisibility(r2 ? View.VISIBLE : View.GONE);
                }
                if (r2) {
                    ImageView imageView7 = this.torchIcon;
                    if (imageView7 != null) {
                        imageView7.setOnClickListener(new TorchClickListener(this));
                    }
                } else {
                    // When r() is false, torchOn is forced off so that the posted update shows
                    // offIcon.
                    this.torchOn = false;
                }
                ImageView imageView8 = this.torchIcon;
                if (imageView8 == null) {
                    return null;
                }
                // The update is posted to the icon rather than run directly, so the drawable
                // change happens on that view's UI thread.
                imageView8.post(new TorchIconUpdater(this));
                return null;
            case 5:
                // Forwards with a null icon, so drawables are not loaded and the icon field ends
                // up null once a view is bound.
                bindRecognizerView(null, (RecognizerRunnerView) args[0]);
                return null;
            case 6:
                // Requests the opposite of the current confirmed state, which may still be pending
                // from an earlier request.
                setTorchEnabled(!this.torchOn);
                return null;
            case 7:
                boolean enabled = ((Boolean) args[0]).booleanValue();
                RecognizerRunnerView cameraView = this.recognizerView;
                if (cameraView != null) {
                    // torchOn is not changed here; TorchStateCallback applies the requested state
                    // only when V reports success.
                    cameraView.V(enabled, new TorchStateCallback(this, enabled));
                }
                return null;
            default:
                return null;
        }
    }

    public static Drawable getOffIcon(TorchButton button) {
        return (Drawable) dispatchStatic(916211, button);
    }

    public static Drawable getOnIcon(TorchButton button) {
        return (Drawable) dispatchStatic(392668, button);
    }

    public static ImageView getTorchIcon(TorchButton button) {
        return (ImageView) dispatchStatic(523555, button);
    }

    public static FlagListener getTorchListener(TorchButton button) {
        return (FlagListener) dispatchStatic(289831, button);
    }

    public static void postIconUpdate(TorchButton button) {
        dispatchStatic(327228, button);
    }

    public static void setTorchOn(TorchButton button, boolean on) {
        dispatchStatic(243088, button, on);
    }

    public static boolean isTorchOn(TorchButton button) {
        return (Boolean) dispatchStatic(514210, button);
    }

    /**
     * Field access and the icon-refresh post for TorchClickListener, TorchIconUpdater and
     * TorchStateCallback go through this switch. Unmatched remainders return null, and the boolean
     * accessor cannot unbox null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 9:
                return ((TorchButton) args[0]).offIcon;
            case 10:
                return ((TorchButton) args[0]).onIcon;
            case 11:
                return ((TorchButton) args[0]).torchIcon;
            case 12:
                return ((TorchButton) args[0]).torchListener;
            case 13:
                TorchButton button = (TorchButton) args[0];
                ImageView icon = button.torchIcon;
                if (icon != null) {
                    // Posts only when an icon is bound, which TorchIconUpdater relies on.
                    icon.post(new TorchIconUpdater(button));
                }
                return null;
            case 14:
                ((TorchButton) args[0]).torchOn = ((Boolean) args[1]).booleanValue();
                return null;
            case 15:
                return Boolean.valueOf(((TorchButton) args[0]).torchOn);
            default:
                return null;
        }
    }

    /**
     * Each public method forwards a fixed selector; the branch it reaches depends on the
     * RandomSource3 divisor at call time.
     */
    public void refresh() {
        dispatchImpl(841411);
    }

    public void setTorchListener(@Nullable FlagListener flagListener) {
        dispatchImpl(402009, flagListener);
    }

    public void bindRecognizerView(@Nullable ImageView imageView, @Nullable RecognizerRunnerView recognizerRunnerView) {
        dispatchImpl(168285, imageView, recognizerRunnerView);
    }

    public void bindViews(@Nullable ImageView imageView, @Nullable RecognizerRunnerView recognizerRunnerView, @Nullable Drawable offIcon, @Nullable Drawable onIcon) {
        dispatchImpl(177635, imageView, recognizerRunnerView, offIcon, onIcon);
    }

    public void setRecognizerView(@Nullable RecognizerRunnerView recognizerRunnerView) {
        dispatchImpl(514200, recognizerRunnerView);
    }

    public void toggleTorch() {
        dispatchImpl(289825);
    }

    public void setTorchEnabled(boolean enabled) {
        dispatchImpl(878813, enabled);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
