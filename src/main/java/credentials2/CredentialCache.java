package credentials2;

import storage.KeyValueStore;

/**
 * Holds the key-value store used as the credential id cache.
 */
public final class CredentialCache {

    @tp.l_2
    public final KeyValueStore prefs;

    public CredentialCache(@tp.l_2 KeyValueStore prefs) {
        this.prefs = prefs;
    }

}
