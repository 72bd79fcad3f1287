/*
 * Forwards a view click to an ItemClickHandler, together with the list position fixed at
 * construction. onClick wraps the view in an array and hands a fixed code to dispatch. The
 * matching branch calls onItemClick(position), and any other remainder does nothing and returns
 * null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import app.loader.RandomSource3;

public final class ButtonClickListener implements View.OnClickListener {

    public final int position;

    public final ButtonClickListener.ItemClickHandler handler;

    public ButtonClickListener(ButtonClickListener.ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    private Object dispatch(int i, Object... objArray) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948: {
                View view = (View) objArray[0];
                // The clicked view is read, but only the stored position reaches the handler.
                this.handler.onItemClick(this.position);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        Object[] objArray = new Object[]{view};
        dispatch(932499, objArray);
    }

    public Object handle(int i, Object... objArray) {
        return dispatch(i, objArray);
    }

    public interface ItemClickHandler {
        void onItemClick(int position);

        Object handle(int index, Object... args);
    }
}
