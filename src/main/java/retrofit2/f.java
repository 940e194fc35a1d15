/*
 * Callback that receives either a response or a throwable for a call.
 */
package retrofit2;

public interface f {
    void d(c call, Response response);

    void e(c call, Throwable t);
}
