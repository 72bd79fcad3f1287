/*
 * Pairs two cached values over one KeyValueStore, stored under "AUTH_KEY_ALIAS" and
 * "ENC_KEY_ALIAS"; both share the storage object passed to the constructor.
 */
package registration;

import androidx.annotation.NonNull;

import storage.KeyValueStore;

public final class MinutiaeStore {
    @NonNull
    public final EnrollmentCachedValue authKey;
    @NonNull
    public final EnrollmentCachedValue encKey;

    public MinutiaeStore(@NonNull KeyValueStore storage) {
        this.authKey = new EnrollmentCachedValue(storage, "AUTH_KEY_ALIAS");
        encKey = new EnrollmentCachedValue(storage, "ENC_KEY_ALIAS");
    }
}
