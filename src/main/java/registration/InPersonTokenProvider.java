package registration;

import storage.KeyValueStore;
import token.AccessTokenProvider;

@m0.s_2(parameters = 0)
public final class InPersonTokenProvider implements AccessTokenProvider {
    @tp.l_2
    public final StringCacheProperty tokenStore;

    public InPersonTokenProvider(@tp.l_2 KeyValueStore store, @tp.l_2 String token) {
        // The token is cached in the store under "IPV_ACCESS_TOKEN"; the given token is handed to
        // the cache along with that key.
        this.tokenStore = new StringCacheProperty("inPersonAccessToken", store, "IPV_ACCESS_TOKEN", token);
    }

    @Override
    public final void clear() {
        this.tokenStore.clear();
    }

    @Override
    @tp.l_2
    public final String getToken() {
        // Token retrieval comes from the interface's default implementation, not from the cached
        // value directly.
        return AccessTokenProvider.DefaultImpls.getToken(this);
    }

    @tp.m_2
    public final String getValue() {
        // Can return null.
        return this.tokenStore.getCachedValue();
    }
}
