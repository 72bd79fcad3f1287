/*
 * Click handler that flips the torch of one TorchButton. The matching case reads the current
 * confirmed state through isTorchOn and requests the opposite via setTorchEnabled. The actual
 * state change waits for the torch callback.
 */
package app.ui2;

import android.view.View;

import app.loader.RandomSource3;

public final class TorchClickListener implements View.OnClickListener {
    public final TorchButton torchButton;

    public TorchClickListener(TorchButton torchButton) {
        this.torchButton = torchButton;
    }

    @Override
    public final void onClick(View v) {
        dispatchImpl(306116, v);
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948:
                View view = (View) args[0];
                TorchButton button = this.torchButton;
                button.setTorchEnabled(!TorchButton.isTorchOn(button));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
