package in.fenteza.android.features.onboarding.domain.entities;

public final class AuthTokenInfo {

    public final String accessToken;

    public final String refreshToken;

    public final String userId;

    public final long expiresAt;

    public final String slug;

    /**
     * Token pair plus user identity. The constructor passes accessToken, refreshToken and slug
     * through n, but not userId.
     */
    public AuthTokenInfo(String accessToken, String refreshToken, String userId, String slug, long expiresAt) {
        io.sentry.transport.b.n(accessToken, "accessToken");
        io.sentry.transport.b.n(refreshToken, "refreshToken");
        io.sentry.transport.b.n(slug, "slug");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.slug = slug;
        this.expiresAt = expiresAt;
    }
}
