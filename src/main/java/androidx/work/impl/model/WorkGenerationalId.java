/*
 * Pairs a work spec id with a generation number. Equality and hashing use both, so the same id at
 * two generations gives two distinct keys.
 */
package androidx.work.impl.model;

import io.sentry.transport.b;

public final class WorkGenerationalId {
    public final String workSpecId;

    public final int generation;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WorkGenerationalId)) return false;
        WorkGenerationalId other = (WorkGenerationalId) obj;
        if (!b.c(this.workSpecId, other.workSpecId)) return false;
        return this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        int result = this.workSpecId.hashCode();
        // With id hash h and generation 2 the hash is 31h+2; int overflow wraps silently, which
        // hashing tolerates.
        result = result * 31 + this.generation;
        return result;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }

    public WorkGenerationalId(String workSpecId, int generation) {
        b.n(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
