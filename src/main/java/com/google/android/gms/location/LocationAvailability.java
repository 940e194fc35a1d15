/*
 * Holds a parcelable snapshot of location availability: a status code collapsed to 0 or 1000, two
 * integer levels, a long timestamp and an array of d0 entries. Equality compares all five fields,
 * but the hash uses only the status; this stays consistent because equal objects share that
 * status. Writing to a parcel puts each field under its own numbered tag, plus a derived
 * availability flag.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.wrappers.a;

import java.util.Arrays;

public final class LocationAvailability extends com.google.android.gms.common.internal.safeparcel.a
        implements ReflectedParcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new com.google.android.gms.fido.u2f.api.common.i(9);
    public final int a_2;
    public final int b;
    public final d0[] e;
    public final int d;
    public final long c;

    public LocationAvailability(int statusCode, int accuracyLevel, int confidenceLevel, long timestampNanos, d0[] locationStates) {
        // Any code below 1000 becomes 0 and any other code becomes 1000, for example 3 gives 0 and
        // 1001 gives 1000, so d only ever holds these two values.
        this.d = statusCode < 1000 ? 0 : 1000;
        this.a_2 = accuracyLevel;
        this.b = confidenceLevel;
        this.c = timestampNanos;
        this.e = locationStates;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocationAvailability)) {
            return false;
        }
        LocationAvailability locationAvailability = (LocationAvailability) obj;
        if (this.a_2 != locationAvailability.a_2 || this.b != locationAvailability.b || this.c != locationAvailability.c || this.d != locationAvailability.d || !Arrays.equals(this.e, locationAvailability.e)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.d)});
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean available;
        // A collapsed code of 0 means available, and 1000 means unavailable.
        if (this.d < 1000) {
            available = true;
        } else {
            available = false;
        }
        // Capacity 27 fits the 21-character prefix, the 5 characters of "false" and the closing
        // bracket.
        StringBuilder sb = new StringBuilder(27);
        sb.append("LocationAvailability[");
        sb.append(available);
        sb.append("]");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to U at the end, which closes the object opened here.
        int beginObjectHeader = a.S(20293, parcel);
        a.G(parcel, 1, this.a_2);
        a.G(parcel, 2, this.b);
        a.K(parcel, 3, this.c);
        a.G(parcel, 4, this.d);
        a.Q(parcel, 5, this.e, flags);
        // Field 6 is not stored but recomputed from d with the same test that toString uses.
        a.z(parcel, 6, this.d < 1000);
        a.U(beginObjectHeader, parcel);
    }
}
