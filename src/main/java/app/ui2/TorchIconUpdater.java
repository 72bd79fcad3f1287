/*
 * Refreshes a TorchButton's icon to match its confirmed torch state. The button code posts it to
 * the icon view. When it runs, it picks onIcon or offIcon from torchOn and sets that drawable on
 * the icon.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.loader.RandomSource3;

public final class TorchIconUpdater implements Runnable {
    public final TorchButton torchButton;

    public TorchIconUpdater(TorchButton torchButton) {
        this.torchButton = torchButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchImpl(793133);
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817:
                TorchButton button = this.torchButton;
                ImageView icon;
                Drawable drawable;
                // The state is read when the runnable executes, not when it was posted, so several
                // queued updates all show the latest state.
                if (TorchButton.isTorchOn(button)) {
                    icon = TorchButton.getTorchIcon(button);
                    drawable = button.onIcon;
                } else {
                    icon = TorchButton.getTorchIcon(button);
                    drawable = button.offIcon;
                }
                // The icon must be non-null; every shown poster checks torchIcon before posting.
                icon.setImageDrawable(drawable);
                // Requests a new layout in case the two drawables differ in size.
                TorchButton.getTorchIcon(button).requestLayout();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
