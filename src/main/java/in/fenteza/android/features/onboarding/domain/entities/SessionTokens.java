package in.fenteza.android.features.onboarding.domain.entities;

public final class SessionTokens {

    public final String accessToken;

    public final String refreshToken;

    public final String name;

    public final long userId;

    public final boolean status;

    /**
     * Unlike AuthTokenInfo, this carries the new-user status and no slug. Only the two tokens go
     * through n.
     */
    public SessionTokens(String accessToken, String refreshToken, String name, long userId, boolean status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.name = name;
        this.userId = userId;
        this.status = status;
    }
}
