/*
 * Failure Result with the fixed code 0, printed with the label Internet. Equality and hashing use
 * the throwable and message only.
 */
package in.fenteza.android.core.domain.utils;

public final class NetworkError<T> extends ApiError<T> {

    public final Throwable throwable;

    public final String message;

    public NetworkError(String message, Throwable throwable) {
        super(0, message, throwable);
        // Rejects a null throwable with an exception; the message is optional.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "mThrowable");
        this.throwable = throwable;
        this.message = message;

    }

    @Override
    public String toString() {
        return "Internet(mThrowable=" + this.throwable + ", mMessage=" + this.message + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkError)) {
            return false;
        } else {
            NetworkError networkError = (NetworkError) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, networkError.throwable) && kotlin.jvm.internal.Intrinsics.areEqual(this.message,
                networkError.message
            );
        }
    }

    @Override
    public int hashCode() {
        // Combines the throwable hash times 31 plus the message hash, with 0 for a null message;
        // throwable cannot be null here.
        int result = this.throwable.hashCode();
        return result * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

}
