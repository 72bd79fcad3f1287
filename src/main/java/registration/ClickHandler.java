/*
 * Bridges a view click to MoreItemAdapter.MoreItemViewHolder.onItemClick. onClick passes the
 * clicked view through handle, and case 6948 calls that static method with the stored presenter,
 * tracker and view. Both references are fixed at construction and shared by every click.
 */
package registration;

import android.view.View;

import app.enrollment.menu.MenuAction;

import app.loader.RandomSource3;

public final class ClickHandler
        implements View.OnClickListener {
    public final MoreItemAdapter presenter;
    public final MenuAction tracker;

    public ClickHandler(MoreItemAdapter presenter, MenuAction tracker) {
        super();
        this.presenter = presenter;
        this.tracker = tracker;
    }

    // Every call is routed through this numbered member switch.
    private Object handle(int i, Object... args) {
        // A code whose remainder misses 6948 ignores the click silently.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948:
                {
                    View view = (View) args[0];
                    MoreItemAdapter.MoreItemViewHolder.onItemClick(this.presenter, this.tracker, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(324814, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
