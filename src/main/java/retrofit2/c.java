package retrofit2;

/**
 * A cloneable, cancellable call whose results are delivered to an {@link f}.
 */
public interface c<T> extends Cloneable {
    void B(f callback);

    boolean Y();

    c c_3();

    void cancel();

    Response e();

    boolean u();

    okhttp3.Request y();
}
