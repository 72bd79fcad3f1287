package registration;

import org.jetbrains.annotations.NotNull;

public final class SessionToken {
    public final long expiresAt;
    @NotNull
    public final TokenStatus status;
    public final long retryCount;
    @NotNull
    public final String token;
    @NotNull
    public final String nonce;

    /**
     * Each bit of defaults picks a default value: bit 4 sets retryCount to -1, bit 8 sets token to
     * "", and bit 16 replaces nonce with "".
     */
    public SessionToken(long expiresAt, TokenStatus status, String nonce, int defaults) {
        // For example, defaults=4 gives retryCount -1, token null and the given nonce, because
        // x+b-(b|x) equals x&b.
        this(expiresAt, status, (defaults + 4 - (4 | defaults)) != 0 ? -1L : 0L, (defaults + 8 - (8 | defaults)) != 0 ? "" : null, (defaults + 16 - (defaults | 16)) == 0 ? nonce : "");
    }

    public SessionToken(long expiresAt, @NotNull TokenStatus status, long retryCount, @NotNull String token, @NotNull String nonce) {
        super();
        this.expiresAt = expiresAt;
        this.status = status;
        this.retryCount = retryCount;
        this.token = token;
        this.nonce = nonce;
    }

}
