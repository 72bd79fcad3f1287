/*
 * Mirrors the Android lifecycle into owner.active, setting it to true on ON_START and to false on
 * ON_STOP.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleFlagObserver implements LifecycleEventObserver {
    public final LifecycleFlags owner;

    public LifecycleFlagObserver(LifecycleFlags owner) {
        // The owner is stored as given. A null owner fails only when a start or stop event
        // arrives.
        this.owner = owner;
    }

    // Only start and stop change the flag; other events leave it as it is
    @Override
    public final void onStateChanged(LifecycleOwner source,
            Lifecycle.Event event) {
        boolean active;
        if (event == Lifecycle.Event.ON_START) {
            active = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            active = false;
        } else {
            return;
        }
        owner.active = active;
    }
}
