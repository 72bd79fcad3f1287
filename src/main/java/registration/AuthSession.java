/*
 * Key-pair provider that adds only a constructor handing the key-value store to its parent.
 */
package registration;

import storage.KeyValueStore;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class AuthSession extends KeyPairProvider {
    public AuthSession(@org.jetbrains.annotations.NotNull KeyValueStore store) {
        super(store);
    }
}
