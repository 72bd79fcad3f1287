/*
 * Supplies an in-person access token kept in a key-value store through a string cache property
 * created once per instance.
 */
package registration;

import storage.KeyValueStore;
import token.AccessTokenProvider;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class InPersonTokenProvider implements AccessTokenProvider {
    @org.jetbrains.annotations.NotNull
    public final StringCacheProperty tokenStore;

    public InPersonTokenProvider(@org.jetbrains.annotations.NotNull KeyValueStore store, @org.jetbrains.annotations.NotNull String token) {
        // Binds the cache to a fixed name and store key and passes the given token as the fourth
        // argument.
        this.tokenStore = new StringCacheProperty("inPersonAccessToken", store, "IPV_ACCESS_TOKEN", token);
    }

    @Override
    public final void clear() {
        this.tokenStore.clear();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String getToken() {
        // Uses the interface's default implementation instead of reading the cache directly.
        return AccessTokenProvider.DefaultImpls.getToken(this);
    }

    @org.jetbrains.annotations.Nullable
    public final String getValue() {
        // May return null, since the cached value is returned unchanged.
        return this.tokenStore.getCachedValue();
    }
}
