/*
 * Wraps a fixed boolean as a Compose State whose value never changes after construction.
 */
package app.state2;

import androidx.compose.runtime.State;

public final class BooleanState implements State<Object> {

    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return this.enabled;
    }

}
