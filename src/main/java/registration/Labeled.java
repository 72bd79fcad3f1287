/*
 * Abstract base that holds an optional label, with EmptyLabel as a shared instance that has none.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class Labeled {

    @Nullable
    public final String label;

    @StabilityInferred(parameters = 0)
    public static final class EmptyLabel extends Labeled {

        /**
         * Its label is null because its implicit super() reaches this(null, 0).
         */
        @NotNull
        public static final EmptyLabel EMPTY = new EmptyLabel();

        public EmptyLabel() {
        }
    }

    public Labeled(String label) {
        this.label = label;
    }

    /**
     * The int argument is ignored.
     */
    public Labeled(String str, int i) {
        this(str);
    }

    public Labeled() {
        this(null, 0);
    }
}
