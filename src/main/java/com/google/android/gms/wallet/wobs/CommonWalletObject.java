/*
 * Carries one wallet object's data in public fields and writes it to an Android Parcel, giving
 * each field its own integer id from 2 to 20 in declaration order. The six lists are final. The
 * strings, the sort int, the boolean and the nested f time pair can be reassigned, and
 * writeToParcel reads whatever they hold when it is called.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.measurement.internal.n;

import java.util.ArrayList;

@KeepName
public class CommonWalletObject extends com.google.android.gms.common.internal.safeparcel.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new n(8);

    public String a_2;

    public String b;

    public String c;

    public String d;

    public String e;

    public String f;

    public String g;

    public String h;

    public int X;

    public final ArrayList Y;

    public f Z;

    public final ArrayList h0;

    public String i0;

    public String j0;

    public final ArrayList k0;

    public boolean l0;

    public final ArrayList m0;

    public final ArrayList n0;

    public final ArrayList o0;

    /**
     * Starts every list empty so callers can add to them. The strings stay null, the int 0, the
     * boolean false and the f value null until they are assigned.
     */
    public CommonWalletObject() {
        this.Y = new ArrayList();
        this.h0 = new ArrayList();
        this.k0 = new ArrayList();
        this.m0 = new ArrayList();
        this.n0 = new ArrayList();
        this.o0 = new ArrayList();
    }

    /**
     * Stores each argument reference as given, so the six lists are shared with the caller and
     * later changes on either side show up in what is written. Nulls are stored as they are.
     */
    public CommonWalletObject(String classId, String issuerName, String state, String title, String subheader, String hexBackgroundColor, String logoUrl, String cardTitle, int sortIndex, ArrayList infoModuleIds, f validTimeInterval, ArrayList textModules, String infoText, String hint, ArrayList imageModules, boolean smartTapEnabled, ArrayList links, ArrayList loyaltyPoints, ArrayList messages) {
        this.a_2 = classId;
        this.b = issuerName;
        this.c = state;
        this.d = title;
        this.e = subheader;
        this.f = hexBackgroundColor;
        this.g = logoUrl;
        this.h = cardTitle;
        this.X = sortIndex;
        this.Y = infoModuleIds;
        this.Z = validTimeInterval;
        this.h0 = textModules;
        this.i0 = infoText;
        this.j0 = hint;
        this.k0 = imageModules;
        this.l0 = smartTapEnabled;
        this.m0 = links;
        this.n0 = loyaltyPoints;
        this.o0 = messages;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is carried to the closing call after the last field, so every
        // field write must stay between these two calls.
        int commonWalletObject = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.a_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.b, false);
        com.google.android.gms.common.wrappers.a.N(dest, 4, this.c, false);
        com.google.android.gms.common.wrappers.a.N(dest, 5, this.d, false);
        com.google.android.gms.common.wrappers.a.N(dest, 6, this.e, false);
        com.google.android.gms.common.wrappers.a.N(dest, 7, this.f, false);
        com.google.android.gms.common.wrappers.a.N(dest, 8, this.g, false);
        com.google.android.gms.common.wrappers.a.N(dest, 9, this.h, false);
        // The call used depends on the field's type: G for the int, z for the boolean, R for
        // lists, N for strings, and M with the flags for the nested f value.
        com.google.android.gms.common.wrappers.a.G(dest, 10, this.X);
        com.google.android.gms.common.wrappers.a.R(dest, 11, this.Y, false);
        com.google.android.gms.common.wrappers.a.M(dest, 12, this.Z, flags, false);
        com.google.android.gms.common.wrappers.a.R(dest, 13, this.h0, false);
        com.google.android.gms.common.wrappers.a.N(dest, 14, this.i0, false);
        com.google.android.gms.common.wrappers.a.N(dest, 15, this.j0, false);
        com.google.android.gms.common.wrappers.a.R(dest, 16, this.k0, false);
        com.google.android.gms.common.wrappers.a.z(dest, 17, this.l0);
        com.google.android.gms.common.wrappers.a.R(dest, 18, this.m0, false);
        com.google.android.gms.common.wrappers.a.R(dest, 19, this.n0, false);
        com.google.android.gms.common.wrappers.a.R(dest, 20, this.o0, false);
        com.google.android.gms.common.wrappers.a.U(commonWalletObject, dest);
    }
}
