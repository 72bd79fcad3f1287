/*
 * Sealed result type whose only permitted subtype, Signed, carries a java.security.Signature; the
 * int constructor argument is ignored and chains to the no-arg constructor.
 */
package app.security.biometric;

import java.security.Signature;

public abstract sealed class Outcome permits Outcome.Signed {

    public Outcome() {}

    public Outcome(int marker) {
        this();
    }

    public static final class Signed extends Outcome {

        @org.jetbrains.annotations.NotNull
        public final Signature signature;

        public Signed(@org.jetbrains.annotations.NotNull Signature signature) {
            super(0);
            this.signature = signature;
        }
    }
}
