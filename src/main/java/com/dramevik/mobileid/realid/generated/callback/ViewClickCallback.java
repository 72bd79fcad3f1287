/*
 * Adapts a ClickHandler to View.OnClickListener. Each click is forwarded along with the fixed
 * position given at construction, so one handler can serve several views and tell them apart by
 * that number.
 */
package com.dramevik.mobileid.realid.generated.callback;

import android.view.View;

import app.loader.RandomSource3;

public final class ViewClickCallback implements View.OnClickListener {
    public final ClickHandler listener;
    public final int position;

    public ViewClickCallback(final ClickHandler clickHandler, final int position) {
        this.listener = clickHandler;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // The handler runs only if the reduced opcode matches its case; otherwise the click is
        // dropped silently and null is returned.
        dispatch(867056, view);
    }

    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948:
                final View view = (View) initParameters[0];
                this.listener.onViewClick(this.position, view);
                return null;
        }
        return null;
    }

    public interface ClickHandler {
        void onViewClick(final int p0, final View p1);

        // The bindings name their dispatch uJ; one that has none answers null.
        default Object uJ(int opcode, Object... initParameters) {
            return null;
        }
    }
}
