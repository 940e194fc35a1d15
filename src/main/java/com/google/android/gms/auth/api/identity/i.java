/*
 * Wraps a PendingIntent, with equality and a hash over it, and writes it to a parcel under id 1.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class i extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<i> CREATOR = new o(4);
    public final PendingIntent a_2;

    /**
     * Unlike f and k, this constructor stores the PendingIntent with no c.m call, so a null value
     * is kept as given.
     */
    public i(PendingIntent pendingIntent) {
        this.a_2 = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof i)) {
            return false;
        }
        i other = (i) obj;
        return androidx.camera.core.impl.utils.executor.f.S(this.a_2, other.a_2);
    }

    @Override
    public final int hashCode() {
        // The hash is Arrays.hashCode of a one-element array: 31 plus the PendingIntent's hash, or
        // 31 when it is null.
        return Arrays.hashCode(new Object[]{this.a_2});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.M(dest, 1, this.a_2, flags, false);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
