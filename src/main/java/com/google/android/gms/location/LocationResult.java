/*
 * Wraps a list of android Location objects for parceling. On API 31 and above, equality hands off
 * to the list's own equals. On older releases it walks both lists in step, comparing latitude,
 * longitude, time, elapsed-realtime nanos and provider for each pair. Hashing and toString use the
 * whole list, and the parcel carries the list as a single field.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.wrappers.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LocationResult extends com.google.android.gms.common.internal.safeparcel.a
        implements ReflectedParcelable {
    public static final Parcelable.Creator<LocationResult> CREATOR = new com.google.android.gms.fido.u2f.api.common.i(11);
    /**
     * A shared immutable empty list.
     */
    public static final List b = Collections.emptyList();
    public final List a_2;

    public LocationResult(List list) {
        this.a_2 = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocationResult)) {
            return false;
        }
        LocationResult locationResult = (LocationResult) obj;
        if (Build.VERSION.SDK_INT >= 31) {
            return this.a_2.equals(locationResult.a_2);
        }
        // Checking sizes first ensures the second iterator never runs out while the first still
        // has elements.
        if (this.a_2.size() != locationResult.a_2.size()) {
            return false;
        }
        Iterator iterator = this.a_2.iterator();
        Iterator otherIterator = locationResult.a_2.iterator();
        while (iterator.hasNext()) {
            // These casts require every element to be a Location; any other type throws
            // ClassCastException.
            Location location = (Location) iterator.next();
            Location location2 = (Location) otherIterator.next();
            // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike
            // ==.
            if (Double.compare(location.getLatitude(), location2.getLatitude()) != 0 || Double.compare(location.getLongitude(), location2.getLongitude()) != 0 || location.getTime() != location2.getTime() || location.getElapsedRealtimeNanos() != location2.getElapsedRealtimeNanos() || !androidx.camera.core.impl.utils.executor.f.S(location.getProvider(), location2.getProvider())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.a_2});
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.a_2);
        // For example, an empty list gives "LocationResult[]".
        return "LocationResult".concat(valueOf);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = a.S(20293, parcel);
        a.R(parcel, 1, this.a_2, false);
        a.U(beginObjectHeader, parcel);
    }
}
