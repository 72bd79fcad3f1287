/*
 * Receives the result of a torch on/off request and, on success, commits the requested state to
 * its TorchButton. It then posts an icon refresh and tells the torch listener whether the torch is
 * now on. On failure it only logs, so torchOn keeps its previous value and the icon is unchanged.
 */
package app.ui2;

import android.view.View;

import com.microblink.util.b_2;

import app.device2.BooleanCallback;
import app.loader.RandomSource3;

public final class TorchStateCallback implements BooleanCallback {
    public final TorchButton torchButton;
    /**
     * Kept here because the result callback reports only success, not which state was asked for.
     */
    public final boolean requestedState;

    public TorchStateCallback(TorchButton torchButton, boolean torchOn) {
        this.torchButton = torchButton;
        this.requestedState = torchOn;
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2239:
                boolean success = (Boolean) args[0];
                b_2.b(this, "Setting torch to {}. Success: {}", this.requestedState, success);
                if (success) {
                    TorchButton button = this.torchButton;
                    // Writes the field directly before the icon post and the listener call, so
                    // both see the new state.
                    button.torchOn = this.requestedState;
                    View icon = button.torchIcon;
                    if (icon != null) {
                        icon.post(new TorchIconUpdater(button));
                    }
                    if (TorchButton.getTorchListener(button) != null) {
                        // The listener receives the state just written, which is requestedState.
                        TorchButton.getTorchListener(button).setVisible(TorchButton.isTorchOn(button));
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override // app.device2.BooleanCallback
    public final void onStateChanged(boolean success) {
        dispatchImpl(235964, success);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
