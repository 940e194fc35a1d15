/*
 * Pairs two strings, set once in the constructor, and writes them to a Parcel under ids 2 and 3,
 * between an opening call and a closing call that share one int.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.measurement.internal.n;

public final class a extends com.google.android.gms.common.internal.safeparcel.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<a> CREATOR = new n(9);

    public final String a_2;

    public final String b;

    public a(String key, String value) {
        this.a_2 = key;
        this.b = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int numberPair = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.a_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.b, false);
        com.google.android.gms.common.wrappers.a.U(numberPair, dest);
    }
}
