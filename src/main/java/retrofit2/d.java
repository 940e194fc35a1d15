/*
 * Abstract factory that returns an e for a type and its annotations.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class d {
    public abstract e a(Type type, Annotation[] annotations);
}
