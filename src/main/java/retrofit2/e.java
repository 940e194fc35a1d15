/*
 * Adapter that reports a Type and turns an x call into an object.
 */
package retrofit2;

import java.lang.reflect.Type;

public interface e {
    Type f();

    Object g(x call);
}
