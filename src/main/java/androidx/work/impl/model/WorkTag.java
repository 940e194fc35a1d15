/*
 * Immutable pairing of a tag with the work-spec id it labels.
 */
package androidx.work.impl.model;

public final class WorkTag {
    public final String tag;

    /**
     * Stores the workSpecId constructor argument.
     */
    public final String b_2;

    public WorkTag(String tag, String workSpecId) {
        io.sentry.transport.b.n(tag, "tag");
        this.tag = tag;
        this.b_2 = workSpecId;
    }
}
