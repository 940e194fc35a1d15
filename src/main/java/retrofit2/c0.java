/*
 * Converts a value to a string with the shared converter a.a and adds it under a fixed name.
 */
package retrofit2;

import java.util.Objects;

/**
 * Adds a named, optionally encoded value to the builder: through n0.a for kind 0, through n0.d otherwise.
 */
public final class c0 extends androidx.appcompat.graphics.drawable.f {
    public final int a_2;
    public final String b;
    public final j c;
    public final boolean d;

    public c0(String name, boolean encoded, int kind) {
        super();
        a_2 = kind;
        // Checking the name here makes a null name fail when the handler is built, not when the
        // first value is added.
        Objects.requireNonNull(name, "name == null");
        this.b = name;
        c = a.a;
        this.d = encoded;
    }

    @Override
    public final void a(n0 builder, Object value) {
        int kind = this.a_2;
        boolean encoded = this.d;
        String name = this.b;
        j converter = this.c;
        switch (kind) {
            case 0:
                // Null values, and values the converter maps to null, are skipped, so neither adds
                // anything to the builder.
                if (value != null) {
                    String stringifiedValue = (String) converter.E(value);
                    if (stringifiedValue != null) {
                        builder.a(name, stringifiedValue, encoded);
                    }
                }
                return;
            default:
                if (value != null) {
                    String stringifiedValue = (String) converter.E(value);
                    if (stringifiedValue != null) {
                        builder.d(name, stringifiedValue, encoded);
                    }
                }
                return;
        }
    }
}
