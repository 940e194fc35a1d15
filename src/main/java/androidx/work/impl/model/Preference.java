/*
 * Pairs a string key with an optional Long value; equality, hashing and the text form all use both
 * fields, so two instances match by content.
 */
package androidx.work.impl.model;

import io.sentry.transport.b;

public final class Preference {
    public final String key;

    public final Long value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Preference)) {
            return false;
        } else {
            Preference other = (Preference) obj;
            if (!b.c(this.key, other.key)) return false;
            return b.c(this.value, other.value);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        // A null value adds 0, so key "a" (hash 97) with value 5 gives 97*31+5 = 3012; the key is
        // dereferenced unchecked.
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
