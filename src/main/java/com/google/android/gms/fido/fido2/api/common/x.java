/*
 * Immutable bundle of an rpId, a user name, a user handle, three alternative values of types j, i
 * and k, a g value and a response type string. The constructor passes c.e whether exactly one of
 * the j, i and k arguments is non-null, and stores every argument as given. equals and hashCode
 * cover all eight fields. writeToParcel writes them through N, C and M under the numbers 1 to 8,
 * in constructor-parameter order.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class x extends com.google.android.gms.common.internal.safeparcel.a {

    public static final Parcelable.Creator<x> CREATOR =
        new com.google.android.gms.common.internal.v0(24);
    public final j d;
    public final i e;
    public final k f_2;
    public final g g;
    public final String h;
    public final String a_2;
    public final String b;
    public final byte[] c_2;

    public x(
        String rpId,
        String userName,
        byte[] userHandle,
        j authenticatorResponse,
        i authenticatorAttestation,
        k authenticatorError,
        g responseExtension,
        String responseType
    ) {
        // Exactly one of the three alternatives must be present.
        boolean exactlyOneSet =
            (authenticatorResponse != null
                    && authenticatorAttestation == null
                    && authenticatorError == null)
                || (authenticatorResponse == null
                    && authenticatorAttestation != null
                    && authenticatorError == null)
                || (authenticatorResponse == null
                    && authenticatorAttestation == null
                    && authenticatorError != null);
        // With a response and an attestation both set and no error, every disjunct is false and
        // c.e receives false; with only the error set, the third disjunct is true.
        com.bumptech.glide.c.e(exactlyOneSet);
        this.a_2 = rpId;
        this.b = userName;
        this.c_2 = userHandle;
        this.d = authenticatorResponse;
        this.e = authenticatorAttestation;
        this.f_2 = authenticatorError;
        this.g = responseExtension;
        this.h = responseType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof x)) {
            return false;
        }
        x data = (x) obj;
        // c_2 is compared by content with Arrays.equals; every other field goes through f.S.
        return androidx.camera.core.impl.utils.executor.f.S(a_2, data.a_2)
            && androidx.camera.core.impl.utils.executor.f.S(b, data.b)
            && Arrays.equals(c_2, data.c_2)
            && androidx.camera.core.impl.utils.executor.f.S(d, data.d)
            && androidx.camera.core.impl.utils.executor.f.S(e, data.e)
            && androidx.camera.core.impl.utils.executor.f.S(f_2, data.f_2)
            && androidx.camera.core.impl.utils.executor.f.S(g, data.g)
            && androidx.camera.core.impl.utils.executor.f.S(h, data.h);
    }

    @Override
    public final int hashCode() {
        // Lists e before d, unlike equals; the order changes the hash values but not their
        // agreement with equals, and deepHashCode hashes c_2 by content.
        return Arrays.deepHashCode(new Object[]{
            a_2,
            b,
            c_2,
            e,
            d,
            f_2,
            g,
            h
        });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        com.google.android.gms.common.wrappers.a.N(dest, 1, a_2, false);
        com.google.android.gms.common.wrappers.a.N(dest, 2, b, false);
        com.google.android.gms.common.wrappers.a.C(dest, 3, c_2, false);
        // Numbers 4 to 6 hold the three alternatives; when only one alternative is set, two of
        // these M calls receive null.
        com.google.android.gms.common.wrappers.a.M(dest, 4, d, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 5, e, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 6, f_2, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 7, g, flags, false);
        com.google.android.gms.common.wrappers.a.N(dest, 8, h, false);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
