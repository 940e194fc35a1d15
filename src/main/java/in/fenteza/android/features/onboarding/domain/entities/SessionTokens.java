package in.fenteza.android.features.onboarding.domain.entities;

public final class SessionTokens {

    public final String accessToken;

    public final String refreshToken;

    public final String userId;

    public final long expiresAt;

    public final boolean isVerified;

    /**
     * Unlike AuthTokenInfo, this carries isVerified and no slug. Only the two tokens go through n.
     */
    public SessionTokens(String accessToken, String refreshToken, String userId, long expiresAt, boolean isVerified) {
        io.sentry.transport.b.n(accessToken, "accessToken");
        io.sentry.transport.b.n(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.expiresAt = expiresAt;
        this.isVerified = isVerified;
    }
}
