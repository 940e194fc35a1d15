/*
 * Ties a work spec id and its generation number to an integer system id. All three final fields
 * feed equality, hashing and the text form, so two records are equal only when id, generation and
 * system id all match.
 */
package androidx.work.impl.model;

import io.sentry.transport.b;

public final class SystemIdInfo {
    public final String workSpecId;

    public final int generation;

    public final int systemId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SystemIdInfo)) return false;
        SystemIdInfo other = (SystemIdInfo) obj;
        if (!b.c(this.workSpecId, other.workSpecId)) return false;
        if (this.generation != other.generation) return false;
        return this.systemId == other.systemId;
    }

    @Override
    public final int hashCode() {
        int result = this.workSpecId.hashCode();
        // Fields fold in declaration order with multiplier 31: for id hash h, generation 1 and
        // systemId 7, the result is (h*31+1)*31+7 = h*961+38.
        result = result * 31 + this.generation;
        result = result * 31 + this.systemId;
        return result;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        b.n(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
