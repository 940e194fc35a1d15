/*
 * Holds two ids: the first goes into field a unchecked, while prerequisiteId must be non-null.
 */
package androidx.work.impl.model;

public final class a {
    public final String a;

    public final String prerequisiteId;

    public a(String workSpecId, String prerequisiteId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.a = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
