/*
 * Wraps a PendingIntent that is passed through com.bumptech.glide.c.m on construction, with
 * equality and a hash over it and a parcel form under id 1.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class k extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<k> CREATOR = new o(6);
    public final PendingIntent a_2;

    public k(PendingIntent pendingIntent) {
        com.bumptech.glide.c.m(pendingIntent);
        this.a_2 = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof k)) {
            return false;
        }
        // Instances compare by their PendingIntent alone, so this class matches i in shape except
        // for the constructor call.
        return androidx.camera.core.impl.utils.executor.f.S(this.a_2, ((k) obj).a_2);
    }

    @Override
    public final int hashCode() {
        // For a PendingIntent with hash h, the result is 31 + h.
        return Arrays.hashCode(new Object[]{this.a_2});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.M(dest, 1, this.a_2, flags, false);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
