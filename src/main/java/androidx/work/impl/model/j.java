/*
 * Pairs a required, null-checked name with an optional value stored in b_2.
 */
package androidx.work.impl.model;

public final class j {
    public final String name;

    public final String b_2;

    public j(String name, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.b_2 = value;
    }
}
