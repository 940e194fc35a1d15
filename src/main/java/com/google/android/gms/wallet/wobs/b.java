/*
 * Holds two strings and a list, all fixed at construction, and writes them to a Parcel under ids
 * 2, 3 and 4, with the strings going through N and the list through R.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.measurement.internal.n;

import java.util.ArrayList;

public final class b extends com.google.android.gms.common.internal.safeparcel.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<b> CREATOR = new n(10);

    public final String a_2;

    public final String b;

    public final ArrayList c;

    /**
     * Keeps the caller's list reference rather than a copy, so items added after construction are
     * included when the object is written.
     */
    public b(String key, String value, ArrayList items) {
        this.a_2 = key;
        this.b = value;
        this.c = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int listLabelText = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.a_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.b, false);
        com.google.android.gms.common.wrappers.a.R(dest, 4, this.c, false);
        com.google.android.gms.common.wrappers.a.U(listLabelText, dest);
    }
}
