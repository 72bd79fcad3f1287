/*
 * Declares a provider contract that must return a non-null access token provider.
 */
package registration;

import token.AccessTokenProvider;

public interface AuthProvider extends BaseProvider {
    @org.jetbrains.annotations.NotNull
    AccessTokenProvider getProvider();
}
