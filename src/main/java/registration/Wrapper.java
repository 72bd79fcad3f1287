/*
 * Holds a single non-null ServiceRegistry, set at construction and exposed as the public final
 * field delegate.
 */
package registration;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class Wrapper {
    @NonNull
    public final ServiceRegistry delegate;

    public Wrapper(@NonNull ServiceRegistry serviceRegistry) {
        this.delegate = serviceRegistry;
    }

}
