package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class r implements Parcelable {

    public static final Parcelable.Creator<r> CREATOR =
        new t0(20);
    public final a a;

    public r(a algorithm) {
        this.a = algorithm;
    }

    public static r a(int coseValue)
        throws q {
        a kty;

        // -262 is mapped to RS1 without a lookup.
        if (coseValue == -262) {
            kty = g0.RS1;
        } else {
            g0[] standardAlgorithms = g0.values();
            int length = standardAlgorithms.length;
            int i;
            for (i = 0; i < length; i++) {
                if (standardAlgorithms[i].a == coseValue) {
                    kty = standardAlgorithms[i];
                    return new r(kty);
                }
            }
            s[] legacyAlgorithms = s.values();
            i = legacyAlgorithms.length;
            for (int j = 0; j < i; j++) {
                if (legacyAlgorithms[j].a == coseValue) {
                    kty = legacyAlgorithms[j];
                    return new r(kty);
                }
            }
            throw new q(coseValue);
        }
        return new r(kty);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof r)) {
            return false;
        }
        return a.a() == ((r) obj).a.a();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{a});
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a.a());
    }
}
