package app.events2;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reads the action that an {@link ActionObserver} runs: the current value of its updated-state holder. */
public final class AamvaEncoder {
    private AamvaEncoder() {
    }

    public static Function0<Unit> getAction(State<? extends Function0<Unit>> callback) {
        return callback.getValue();
    }
}
