package registration;

import storage.KeyValueStore;

@m0.s_2(parameters = 0)
public final class AuthSession extends KeyPairProvider {
    public AuthSession(@org.jetbrains.annotations.NotNull KeyValueStore store) {
        super(store);
    }
}
