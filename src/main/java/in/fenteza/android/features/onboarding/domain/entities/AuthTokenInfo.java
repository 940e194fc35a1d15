package in.fenteza.android.features.onboarding.domain.entities;

public final class AuthTokenInfo {

    public final String accessToken;

    public final String refreshToken;

    public final String name;

    public final long userId;

    public final String slug;

    /**
     * Token pair plus user identity. The constructor checks accessToken, refreshToken and slug,
     * but not name, which a new user does not have yet.
     */
    public AuthTokenInfo(String accessToken, String refreshToken, String name, String slug, long userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slug, "slug");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.name = name;
        this.slug = slug;
        this.userId = userId;
    }
}
