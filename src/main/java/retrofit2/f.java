package retrofit2;

public interface f {
    void d(c call, q0 response);

    void e(c call, Throwable t);
}
