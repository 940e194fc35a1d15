/*
 * Immutable result holder with an int status, an untyped data payload, an optional message and a
 * statusCode, compared by value. The home-screen observers treat status 1 with non-null data as
 * success and cast data to the type they expect.
 */
package in.fenteza.android.domain.vo;

import com.google.firebase.concurrent.r;

import kotlin.jvm.internal.Intrinsics;

public final class Resource {
    public final int status;
    public final Object data;
    public final String message;
    public final int statusCode;

    public Resource(int status, Object data, String message, int statusCode) {
        r.r(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.statusCode = statusCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) other;
        // Equality needs all four fields to match, and null data or messages compare equal only to
        // null.
        if (this.status != resource.status) return false;
        if (!Intrinsics.areEqual(this.data, resource.data)) return false;
        if (!Intrinsics.areEqual(this.message, resource.message)) return false;
        return this.statusCode == resource.statusCode;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with 0 for null fields. For status 1, null
        // data, null message and statusCode 200: 1*31=31, 31*31=961, 961*31=29791, and 29791+200
        // gives 29991.
        int g = Integer.hashCode(this.status) * 31;
        Object data = this.data;
        int hashCode = (g + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        return ((hashCode + (message == null ? 0 : message.hashCode())) * 31) + this.statusCode;
    }

    @Override
    public final String toString() {
        return "Resource(status=" + r.z(this.status) + ", data=" + this.data + ", message=" + this.message + ", statusCode=" + this.statusCode + ")";
    }
}
