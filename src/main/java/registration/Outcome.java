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
    public static final class Success2
            extends Outcome {

        @NonNull
        public static final Success2 INSTANCE = new Success2();

        public Success2() {
            super(0);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Failure2
            extends Outcome {

        public Failure2(@NonNull Exception exc) {
            super(0);
        }
    }
}
