/*
 * Saves the access and refresh tokens through a WebClient, under the keys accessToken and
 * refreshToken.
 */
package in.fenteza.android.core.data.web;

import in.fenteza.android.core.domain.web.WebClient;

public final class AuthTokenStore {

    public final WebClient store;

    public AuthTokenStore(final WebClient store) {
        this.store = store;

    }

    public void saveAccessToken(final String accessToken) {
        // A null token throws here, before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.store.setCookie("accessToken", accessToken);

    }

    public void saveRefreshToken(final String refreshToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.store.setCookie("refreshToken", refreshToken);

    }

}
