package com.dramevik.facecapturesdk;

public final class Credentials {
    @org.jetbrains.annotations.Nullable
    public String clientId;
    @org.jetbrains.annotations.Nullable
    public String clientSecret;
    @org.jetbrains.annotations.Nullable
    public String accessToken;
    @org.jetbrains.annotations.Nullable
    public String refreshToken;

    @org.jetbrains.annotations.Nullable
    public final VideoRecord createPair() {
        String token = this.accessToken;
        if (token == null) {
            return null;
        } else {
            return new VideoRecord(token, this.refreshToken);
        }
    }
}
