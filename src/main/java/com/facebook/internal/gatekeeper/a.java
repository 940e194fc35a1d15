/*
 * Holds an immutable named boolean flag. Equality and hashing both combine the name and the flag,
 * so two entries with the same name but different values are distinct; toString shows both fields.
 */
package com.facebook.internal.gatekeeper;

import io.sentry.transport.b;

public final class a {
    public final String a;
    public final boolean b_2;

    public a(String name, boolean value) {
        b.n(name, "name");
        this.a = name;
        this.b_2 = value;
    }

	@Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof a)) {
            return false;
        } else {
            a entry = (a)other;
			// A false result from b.c on the two names makes the entries unequal; otherwise only
			// matching flags make them equal.
			boolean result = b.c(this.a, entry.a) ^ true ? false : this.b_2 == entry.b_2;
            return result;
        }
    }

	@Override
	public final int hashCode() {
		// Name hash times 31, plus 1 for true: a name hashing to 2 with value true gives 63.
		int result = this.a.hashCode() * 31;
		return result + (b_2 ? 1 : 0);
	}

	@Override
	public final String toString() {

		StringBuilder builder = new StringBuilder();
		builder.append("GateKeeper(name=");
		builder.append(a);
		builder.append(", value=");
		builder.append(b_2);
		builder.append(")");

		return builder.toString();
	}
}
