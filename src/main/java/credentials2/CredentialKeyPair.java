/*
 * Immutable holder that pairs a JwksResponse with an ApiService. The constructor stores both
 * references as given, and both fields are marked non-null.
 */
package credentials2;

import issuance.attestation.JwksResponse;

import issuance.update.ApiService;

import org.jetbrains.annotations.NotNull;

public final class CredentialKeyPair {
    @NotNull
    public final JwksResponse jwksResponse;
    @NotNull
    public final ApiService apiService;

    public CredentialKeyPair(@NotNull JwksResponse jwksResponse, @NotNull ApiService apiService) {
        this.jwksResponse = jwksResponse;
        this.apiService = apiService;
    }
}
