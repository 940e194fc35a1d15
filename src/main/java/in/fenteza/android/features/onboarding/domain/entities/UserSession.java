/*
 * Immutable, Serializable holder of a signed-in user: display name, phone number, access and
 * refresh tokens, and numeric id.
 */
package in.fenteza.android.features.onboarding.domain.entities;

import in.fenteza.android.core.domain.vo.PhoneNumber;

import java.io.Serializable;

public final class UserSession implements Serializable {

    public final String name;

    public final PhoneNumber phoneNumber;

    public final String accessToken;

    public final String refreshToken;

    public final long userId;

    /**
     * A null name, accessToken or refreshToken throws from the Kotlin checks before any field is
     * set, so every built instance has all three. The fields are final, so a refreshed token needs
     * a new instance.
     */
    public UserSession(
            String name,
            PhoneNumber phoneNumber,
            String accessToken,
            String refreshToken,
            long userId
    ) {
        // phoneNumber and userId are not passed through n like the three strings are.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
    }
}
