/*
 * Holds the layout resource and view ids an overlay needs: a layout, torch, back and help buttons,
 * and a status text switcher. Instances come from the constructor or from the two factory methods,
 * which both pass a fixed call id to dispatch. dispatch reduces the id modulo 0xebdd660 XOR
 * RandomSource3.randomInt() and builds one of two configurations from the remainder. The two share
 * the three button ids and differ in layout and status switcher. Any other remainder yields null,
 * which the factories cast and return as is.
 */
package app.camera2;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.LayoutRes;

import app.loader.RandomSource3;
import resources.R;

public class OverlayConfig {
    @LayoutRes
    public final int overlayLayout;

    @IdRes
    public final int torchButton;
    @IdRes
    public final int backButton;
    @IdRes
    public final int helpButton;
    @IdRes
    public final int statusTextSwitcher;

    public OverlayConfig(int overlayLayout, int torchButton, int backButton, int helpButton, int statusTextSwitcher) {
        this.overlayLayout = overlayLayout;
        this.torchButton = torchButton;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.statusTextSwitcher = statusTextSwitcher;
    }

    @NonNull
    public static OverlayConfig createDefault() {
        return (OverlayConfig) dispatch(84143);
    }

    @NonNull
    public static OverlayConfig createWithStatus() {
        return (OverlayConfig) dispatch(74795);
    }

    // Selects the operation from the call id
    public static Object dispatch(int id, Object... args) {
        OverlayConfig config;
        // Remainder 2 gives the plain overlay and 3 the one with status. The divisor is recomputed
        // on every call, so the mapping follows whatever RandomSource3.randomInt() returns at that
        // moment.
        switch (id % (0xebdd660 ^ RandomSource3.randomInt())) {
            case 2:
                // The plain overlay has no status text switcher
                config = new OverlayConfig(
                        R.layout.mb_default_camera_overlay,
                        R.id.defaultTorchButton,
                        R.id.defaultBackButton,
                        R.id.defaultHelpButton,
                        0
                );
                break;
            // Same button ids as the plain overlay, but a different layout and a real status
            // switcher id instead of 0.
            case 3:
                config = new OverlayConfig(
                        R.layout.mb_default_camera_overlay_with_status,
                        R.id.defaultTorchButton,
                        R.id.defaultBackButton,
                        R.id.defaultHelpButton,
                        R.id.defaultStatusTextSwitcher
                );
                break;
            default:
                // Unmatched remainders return null rather than throwing.
                config = null;
        }
        return config;
    }
}
