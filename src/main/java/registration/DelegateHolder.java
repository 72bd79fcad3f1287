/*
 * Holds a single RequestBuilder reference, which is set once at construction and exposed as a
 * final field.
 */
package registration;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class DelegateHolder {
    @org.jetbrains.annotations.NotNull
    public final RequestBuilder delegate;

    public DelegateHolder(@org.jetbrains.annotations.NotNull RequestBuilder delegate) {
        this.delegate = delegate;
    }
}
