/*
 * Base of the failed Result kinds, holding a numeric code, a message and the Throwable that caused
 * it.
 */
package in.fenteza.android.core.domain.utils;

public abstract class ApiError<T> extends Result<T> {

    public final Throwable cause;

    public final String message;

    public final int code;

    public ApiError(int code, String message, Throwable cause) {
        this.cause = cause;
        this.message = message;
        this.code = code;

    }

}
