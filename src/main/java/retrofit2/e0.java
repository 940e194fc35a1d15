/*
 * Converts a value with a.a and adds it under a fixed name through n0.b. Null values and null
 * conversions add nothing.
 */
package retrofit2;

import java.util.Objects;

/**
 * Adds a named value to the builder through n0.b.
 */
public final class e0 extends androidx.appcompat.graphics.drawable.f {
    public final String a_2;
    public final j b;

    public e0(String name) {
        super();
        // A null name fails at construction rather than on first use.
        Objects.requireNonNull(name, "name == null");
        this.a_2 = name;
        b = a.a;
    }

    @Override
    public final void a(n0 builder, Object value) {
        if (value == null) {
            return;
        }
        String stringified = (String) b.E(value);
        if (stringified == null) {
            return;
        }
        builder.b(a_2, stringified);
    }
}
