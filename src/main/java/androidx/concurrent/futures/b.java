package androidx.concurrent.futures;

/**
 * The cause of a failed video processing step: a code, a message and the exception it came from.
 */
public final class b extends Exception {
    public final int code;

    public b(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public b(String message, int code) {
        this(code, message, null);
    }
}
