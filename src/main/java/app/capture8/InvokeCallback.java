/*
 * Adapts a no-argument Action to the engine's MSCCallback and runs the action each time the engine
 * calls Callback.
 */
package app.capture8;

import morpho.urt.msc.models.MSCCallback;

import functions.Action;

public final class InvokeCallback implements MSCCallback {
    public final Action action;

    public InvokeCallback(Action a) {
        this.action = a;
    }

    @Override
    public void Callback() {
        action.invoke();
    }
}
