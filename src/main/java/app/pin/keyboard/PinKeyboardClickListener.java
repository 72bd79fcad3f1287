/*
 * Click listener that notifies a PIN keyboard's pinListener by calling its onStart. Both onClick
 * and the public call route through the private dispatch, which picks a case from the selector's
 * remainder.
 */
package app.pin.keyboard;

import android.view.View;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardView;

import app.loader.RandomSource3;

import app.pin2.PinStateListener;

public final class PinKeyboardClickListener implements View.OnClickListener {
    /**
     * The keyboard whose pinListener is read at click time, so a listener set after construction
     * is the one called.
     */
    public final PinKeyboardView keyboard;

    public PinKeyboardClickListener(PinKeyboardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View view) {
        // The view is passed along, but the handling case reads only the keyboard.
        this.dispatch(81740, view);
    }

    public Object call(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    // Runs the branch picked by the selector; every branch returns null.
    private Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948: {
                View view = (View) args[0];
                PinStateListener listener = this.keyboard.pinListener;
                // A null pinListener throws NullPointerException at this call.
                listener.onStart();
                break;
            }
            default:
                break;
        }
        return result;
    }
}
