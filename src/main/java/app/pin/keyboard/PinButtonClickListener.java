/*
 * Click listener that passes a PIN keyboard button's digit value to that button's click action.
 * Both onClick and the public call route through the private dispatch, which picks a case from the
 * selector's remainder.
 */
package app.pin.keyboard;

import android.view.View;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardButtonView;

import app.loader.RandomSource3;

public final class PinButtonClickListener implements View.OnClickListener {
    /**
     * The button whose onClickAction and digitValue are read on every click.
     */
    public final PinKeyboardButtonView button;

    public PinButtonClickListener(PinKeyboardButtonView button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The view is passed along, but the handling case uses only the button.
        this.dispatch(661378, view);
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
                PinKeyboardButtonView button = this.button;
                // The click action receives the button's digit value; a null onClickAction throws
                // NullPointerException here.
                button.onClickAction.invoke(button.digitValue);
                break;
            }
            default:
                break;
        }
        return result;
    }
}
