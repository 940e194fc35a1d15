/*
 * Failure Result that carries a caller-supplied code along with a message and a throwable. Unlike
 * ClientError and NetworkError, code is part of equality, hashing and toString.
 */
package in.fenteza.android.core.domain.utils;

public final class ServerError<T> extends ApiError<T> {

    public final Throwable throwable;

    public final String message;

    public final int code;

    public ServerError(int code, String message, Throwable throwable) {
        super(code, message, throwable);
        // Throws on a null throwable; message may be null and code may be any int.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "mThrowable");
        this.throwable = throwable;
        this.message = message;
        this.code = code;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServerError)) {
            return false;
        } else {
            ServerError serverError = (ServerError) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, serverError.throwable)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.message, serverError.message) && this.code == serverError.code;
        }
    }

    @Override
    public int hashCode() {
        // Example: with throwable hash 5, a null message and code 404, the result is (5*31 + 0)*31
        // + 404 = 5209.
        int result = this.throwable.hashCode();
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        return result * 31 + this.code;
    }

    @Override
    public String toString() {
        return "Server(mThrowable=" + this.throwable + ", mMessage=" + this.message + ", mCode=" + this.code + ')';
    }

}
