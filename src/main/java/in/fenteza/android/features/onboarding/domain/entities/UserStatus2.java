/*
 * Value object wrapping a single new-user flag, with equals, hashCode and toString all defined
 * over that flag alone.
 */
package in.fenteza.android.features.onboarding.domain.entities;

public final class UserStatus2 {

    public final boolean isNewUser;

    public UserStatus2(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserStatus2)) {
            return false;
        } else {
            UserStatus2 that = (UserStatus2) other;
            return this.isNewUser == that.isNewUser;
        }
    }

    /**
     * Yields 1 for true and 0 for false, so two equal instances always share a hash.
     */
    @Override
    public final int hashCode() {
        int result = (this.isNewUser ? 1 : 0);
        if (result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final String toString() {
        return "UserStatus(isNewUser=" + this.isNewUser + ")";
    }
}
