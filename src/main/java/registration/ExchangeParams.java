/*
 * Request parameter for a code exchange that holds the code, the code verifier and the redirect
 * URI strings.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request2.BundleSubmission;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ExchangeParams implements BundleSubmission {

    @NotNull
    public final String code;

    @NotNull
    public final String codeVerifier;

    @NotNull
    public final String redirectUri;

    /**
     * The arguments come in the order code, redirect URI, verifier, which differs from the order
     * of the fields.
     */
    public ExchangeParams(@NotNull String code, @NotNull String redirectUri, @NotNull String codeVerifier) {
        this.code = code;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
    }
}
