/*
 * Holds the key-value store through which CredentialCacheStore reads and writes the cached
 * credential id list.
 */
package credentials2;

import storage.KeyValueStore;

public final class CredentialCache {

    @org.jetbrains.annotations.NotNull
    public final KeyValueStore prefs;

    public CredentialCache(@org.jetbrains.annotations.NotNull KeyValueStore prefs) {
        this.prefs = prefs;
    }

}
