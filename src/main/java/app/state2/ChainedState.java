/*
 * Tracks whether a State, or any State further up a chain of parent links, has moved away from the
 * value it held when its link was built.
 */
package app.state2;

import androidx.compose.runtime.State;

public final class ChainedState {

    @org.jetbrains.annotations.NotNull
    public final State<Object> source;

    @org.jetbrains.annotations.Nullable
    public final ChainedState parent;

    @org.jetbrains.annotations.NotNull
    public final Object initialValue;

    public ChainedState(@org.jetbrains.annotations.NotNull State<?> source, @org.jetbrains.annotations.Nullable ChainedState parent) {
        this.source = (State<Object>) source;
        this.parent = parent;
        // Captured once, per link. hasChanged compares by reference, so a new but equal value
        // object counts as a change.
        this.initialValue = source.getValue();
    }

    // True once this source or any parent no longer holds its value from construction time.
    public final boolean hasChanged() {
        // Checks its own source first and recurses into parent only if that matched; a null parent
        // ends the chain.
        return source.getValue() != this.initialValue
                ||
                (parent != null && parent.hasChanged());
    }

}
