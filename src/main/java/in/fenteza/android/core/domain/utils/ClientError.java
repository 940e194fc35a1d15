/*
 * Failure Result for client-side errors with the fixed code -1. Equality and hashing use only the
 * throwable and the message.
 */
package in.fenteza.android.core.domain.utils;

public final class ClientError<T> extends ApiError<T> {

    public final Throwable throwable;

    public final String message;

    public ClientError(String message, Throwable throwable) {
        super(-1, message, throwable);
        // A null throwable throws here, after super has stored it, so the object is never handed
        // out; message may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "mThrowable");
        this.throwable = throwable;
        this.message = message;

    }

    @Override
    public String toString() {
        return "Client(mThrowable=" + this.throwable + ", mMessage=" + this.message + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientError)) {
            return false;
        } else {
            ClientError clientError = (ClientError) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, clientError.throwable) && kotlin.jvm.internal.Intrinsics.areEqual(
                this.message, clientError.message
            );
        }
    }

    @Override
    public int hashCode() {

        // Needs no null guard for throwable, because the constructor rejects null; a null message
        // adds 0.
        int result = this.throwable.hashCode();
        return result * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

}
