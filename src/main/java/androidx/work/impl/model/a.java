package androidx.work.impl.model;

public final class a {
    public final String a;

    public final String prerequisiteId;

    public a(String workSpecId, String prerequisiteId) {
        // Only prerequisiteId goes through this check; workSpecId is stored as given.
        io.sentry.transport.b.n(prerequisiteId, "prerequisiteId");
        this.a = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
