/*
 * Adapts a Compose State holding an action into a lifecycle observer that runs that action when
 * the lifecycle reports the one event given at construction. onStateChanged forwards the owner and
 * event to runOnEvent under a fixed code, and runOnEvent picks its branch from that code modulo a
 * value mixed from RandomSource3.nextInt3().
 */
package app.events2;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.loader.RandomSource3;

public final class ActionObserver implements LifecycleEventObserver {
    public final Lifecycle.Event event;
    public final State callback;

    private Object runOnEvent(int op, Object... args) {
        // A code that lands on no case does nothing and returns null.
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4352:
                LifecycleOwner owner = (LifecycleOwner) args[0];
                // Runs the current action only for the observed lifecycle event
                if ((Lifecycle.Event) args[1] == event) {
                    AamvaEncoder.getAction(callback).invoke();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event state) {
        runOnEvent(153936, owner, state);
    }

    public ActionObserver(Lifecycle.Event event, State callback) {
        this.event = event;
        this.callback = callback;
    }

    public Object dispatch(int op, Object... args) {
        return runOnEvent(op, args);
    }
}
