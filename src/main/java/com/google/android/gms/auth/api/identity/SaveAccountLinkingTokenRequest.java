/*
 * Holds six request values (a PendingIntent, three strings, a list and an int) in final fields
 * that only the constructor sets, with value equality and parcel writing over them. equals
 * compares the list as an unordered collection and the other fields one by one, and writeToParcel
 * emits every field under ids 1 to 6 in declaration order.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;
import java.util.List;

public class SaveAccountLinkingTokenRequest extends com.google.android.gms.common.internal.safeparcel.a implements ReflectedParcelable {
    public static final Parcelable.Creator<SaveAccountLinkingTokenRequest> CREATOR = new o(3);
    public final PendingIntent a_2;
    public final String b;
    public final String c;
    public final List d;
    public final String e;
    public final int f_2;

    /**
     * Stores each argument as given with no null checks; equals later calls size() on d, so a null
     * d makes equals throw.
     */
    public SaveAccountLinkingTokenRequest(PendingIntent a, String b, String c, List d, String e, int f) {
        this.a_2 = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f_2 = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SaveAccountLinkingTokenRequest)) {
            return false;
        }
        SaveAccountLinkingTokenRequest other = (SaveAccountLinkingTokenRequest) obj;
        // The list test ignores order and counts: [p, q] equals [q, p], and [p, p, q] equals [p,
        // q, q], since both have size 3 and each contains every element of the other.
        List list = this.d;
        return list.size() == other.d.size() && list.containsAll(other.d) && androidx.camera.core.impl.utils.executor.f.S(this.a_2, other.a_2) && androidx.camera.core.impl.utils.executor.f.S(this.b, other.b) && androidx.camera.core.impl.utils.executor.f.S(this.c, other.c) && androidx.camera.core.impl.utils.executor.f.S(this.e, other.e) && this.f_2 == other.f_2;
    }

    @Override
    public final int hashCode() {
        // f_2 is left out of the hash, so requests that differ only in that int get the same hash.
        return Arrays.hashCode(new Object[]{this.a_2, this.b, this.c, this.d, this.e});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The int from S is passed back to U on the last line, so every field write must stay
        // between those two calls.
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.M(dest, 1, this.a_2, flags, false);
        com.google.android.gms.common.wrappers.a.N(dest, 2, this.b, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.c, false);
        com.google.android.gms.common.wrappers.a.P(dest, 4, this.d);
        com.google.android.gms.common.wrappers.a.N(dest, 5, this.e, false);
        com.google.android.gms.common.wrappers.a.G(dest, 6, this.f_2);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
