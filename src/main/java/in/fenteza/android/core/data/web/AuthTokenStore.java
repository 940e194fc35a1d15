package in.fenteza.android.core.data.web;

import in.fenteza.android.core.domain.web.WebClient;

public final class AuthTokenStore {

    public final WebClient store;

    public AuthTokenStore(final WebClient store) {
        this.store = store;

    }

    /**
     * The two save methods differ only in the key string, so readers must use "accessToken" and
     * "refreshToken" exactly.
     */
    public void saveAccessToken(final String accessToken) {
        io.sentry.transport.b.n(accessToken, "accessToken");
        com.google.android.play.core.appupdate.b.J(this.store, "accessToken", accessToken);

    }

    public void saveRefreshToken(final String refreshToken) {
        io.sentry.transport.b.n(refreshToken, "refreshToken");
        com.google.android.play.core.appupdate.b.J(this.store, "refreshToken", refreshToken);

    }

}
