package com.dramevik.facecapturesdk;

public final class Credentials {
    @tp.m_2
    public String clientId;
    @tp.m_2
    public String clientSecret;
    @tp.m_2
    public String accessToken;
    @tp.m_2
    public String refreshToken;

    @tp.m_2
    public final VideoRecord createPair() {
        String token = this.accessToken;
        if (token == null) {
            return null;
        } else {
            return new VideoRecord(token, this.refreshToken);
        }
    }
}
