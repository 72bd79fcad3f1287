/*
 * Models a two-way result: Success is a shared singleton, and Failure takes an Exception but
 * stores nothing from it, so an instance tells only which branch occurred.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.NonNull;

public abstract class Outcome {
    public Outcome() {
    }

    public Outcome(int i) {
        this();
    }


    @StabilityInferred(parameters = 0)
    public static final class Success
            extends Outcome {

        @NonNull
        public static final Success INSTANCE = new Success();

        public Success() {
            super(0);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Failure
            extends Outcome {

        public Failure(@NonNull Exception exc) {
            super(0);
        }
    }
}
