/*
 * Gathers a d, an a, a string, a boolean, an int and optional c and b parts into one value, and
 * passes the d and a arguments through com.bumptech.glide.c.m on construction. Null c or b
 * arguments are replaced with flag-false instances, so f_2 and g are never null after the
 * constructor, and equals and writeToParcel see concrete parts. All seven fields go to the parcel
 * under ids 1 to 7.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.a0;

import com.bumptech.glide.manager.u;

import java.util.Arrays;

public final class e extends com.google.android.gms.common.internal.safeparcel.a {
    public static final Parcelable.Creator<e> CREATOR = new com.facebook.k(25);
    public final d a_2;
    public final a b;
    public final String c_2;
    public final boolean d;
    public final int e;
    public final c f_2;
    public final b g;

    public e(d a, a b, String c, boolean d, int e, c f, b g) {
        com.bumptech.glide.c.m(a);
        this.a_2 = a;
        com.bumptech.glide.c.m(b);
        this.b = b;
        this.c_2 = c;
        this.d = d;
        this.e = e;
        // The default c gets a false flag, so c's constructor skips its c.m calls on the array and
        // the string read from the fresh u(5) object.
        if (f == null) {
            u cBuilder = new u(5);
            cBuilder.b_2 = false;
            f = new c(false, (byte[]) cBuilder.c_2, (String) cBuilder.d);
        }
        this.f_2 = f;
        // Likewise, the default b is built with a false flag and takes its string from the field b
        // of a new a0 object.
        if (g == null) {
            a0 bBuilder = new a0();
            bBuilder.a = false;
            g = new b(false, bBuilder.b);
        }
        this.g = g;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof e)) {
            return false;
        }
        e other = (e) obj;
        return androidx.camera.core.impl.utils.executor.f.S(this.a_2, other.a_2) && androidx.camera.core.impl.utils.executor.f.S(this.b, other.b) && androidx.camera.core.impl.utils.executor.f.S(this.f_2, other.f_2) && androidx.camera.core.impl.utils.executor.f.S(this.g, other.g) && androidx.camera.core.impl.utils.executor.f.S(this.c_2, other.c_2) && this.d == other.d && this.e == other.e;
    }

    @Override
    public final int hashCode() {
        // e is compared in equals but left out of the hash, so values that differ only in that int
        // share a hash.
        return Arrays.hashCode(new Object[]{this.a_2, this.b, this.f_2, this.g, this.c_2, Boolean.valueOf(this.d)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.M(dest, 1, this.a_2, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 2, this.b, flags, false);
        com.google.android.gms.common.wrappers.a.N(dest, 3, this.c_2, false);
        com.google.android.gms.common.wrappers.a.z(dest, 4, this.d);
        com.google.android.gms.common.wrappers.a.G(dest, 5, this.e);
        com.google.android.gms.common.wrappers.a.M(dest, 6, this.f_2, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 7, this.g, flags, false);
        com.google.android.gms.common.wrappers.a.U(beginObjectHeader, dest);
    }
}
