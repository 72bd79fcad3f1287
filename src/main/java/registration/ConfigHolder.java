/*
 * Wraps one key-value store so it can be passed around as a single configuration dependency.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import storage.KeyValueStore;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ConfigHolder {

    @NotNull
    public final KeyValueStore store;

    public ConfigHolder(@NotNull KeyValueStore keyValueStore) {
        this.store = keyValueStore;
    }
}
