/*
 * CancelListener whose cancel handler does nothing; the constructor accepts a KeyValueStore but
 * neither stores nor reads it.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import storage.KeyValueStore;

@StabilityInferred(parameters = 0)
public final class NoOpCancelListener implements CancelListener {
    public NoOpCancelListener(@NotNull KeyValueStore keyValueStore) {
    }

    @Override
    public final void onCancel() {
    }
}
