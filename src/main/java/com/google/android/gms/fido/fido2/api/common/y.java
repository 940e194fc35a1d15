/*
 * Holds eleven option fields. The constructor hands clientData, relyingParty, challenge and
 * allowList to c.m and stores the rest as given, except attestationPreference, which it turns into
 * a value of e by matching e's a field. equals and hashCode treat both lists as unordered
 * collections. writeToParcel writes the fields under the numbers 2 to 12, turning the stored e
 * back into its string.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class y extends l {
    public static final Parcelable.Creator<y> CREATOR =
        new com.google.android.gms.common.internal.v0(23);

    public final c0 a_2;
    public final f0 b;
    public final byte[] c_2;
    public final List d;
    public final Double e_2;
    public final List f_2;
    public final m g;
    public final Integer h;
    public final l0 X;
    public final e Y;
    public final f Z;

    public y(
        c0 clientData,
        f0 relyingParty,
        byte[] challenge,
        ArrayList allowList,
        Double timeoutSeconds,
        ArrayList excludeList,
        m extensions,
        Integer requestId,
        l0 authenticatorSelection,
        String attestationPreference,
        f clientExtensions
    ) {
        e attestationConveyancePreference;
        com.bumptech.glide.c.m(clientData);
        this.a_2 = clientData;
        com.bumptech.glide.c.m(relyingParty);
        this.b = relyingParty;
        com.bumptech.glide.c.m(challenge);
        this.c_2 = challenge;
        com.bumptech.glide.c.m(allowList);
        this.d = allowList;
        this.e_2 = timeoutSeconds;
        this.f_2 = excludeList;
        this.g = extensions;
        this.h = requestId;
        this.X = authenticatorSelection;
        // A null preference leaves Y null; a non-null one is checked against each e value in
        // order, and the first whose a equals it is kept.
        if (attestationPreference != null) {
            try {
                e[] values =
                    e.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    // Running past the last value means no match: the d thrown here is caught
                    // below and rethrown wrapped in IllegalArgumentException, so callers see an
                    // unchecked exception rather than d.
                    if (i >= length) {
                        throw new d(attestationPreference);
                    }
                    attestationConveyancePreference = values[i];
                    if (attestationPreference.equals(
                        attestationConveyancePreference.a)) {
                        break;
                    }
                    i++;
                }
            } catch (d e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            attestationConveyancePreference = null;
        }
        this.Y = attestationConveyancePreference;
        this.Z = clientExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof y)) {
            return false;
        }
        y options =
            (y) obj;
        // d and f_2 compare as sets through containsAll in both directions, so order and
        // duplicates are ignored: [A, A, B] equals [B, A]. f_2 matches only when both are null or
        // both hold the same elements. d is used without a null check, so it is relied on to be
        // non-null.
        return androidx.camera.core.impl.utils.executor.f.S(a_2, options.a_2)
            && androidx.camera.core.impl.utils.executor.f.S(b, options.b)
            && Arrays.equals(c_2, options.c_2)
            && androidx.camera.core.impl.utils.executor.f.S(e_2, options.e_2)
            && d.containsAll(options.d)
            && options.d.containsAll(d)
            && ((f_2 == null && options.f_2 == null)
                || (f_2 != null
                    && options.f_2 != null
                    && f_2.containsAll(options.f_2)
                    && options.f_2.containsAll(f_2)))
            && androidx.camera.core.impl.utils.executor.f.S(g, options.g)
            && androidx.camera.core.impl.utils.executor.f.S(h, options.h)
            && androidx.camera.core.impl.utils.executor.f.S(X, options.X)
            && androidx.camera.core.impl.utils.executor.f.S(Y, options.Y)
            && androidx.camera.core.impl.utils.executor.f.S(Z, options.Z);
    }

    @Override
    public final int hashCode() {
        // The lists are copied into HashSets so the hash ignores order and duplicates just as
        // equals does; [A, A, B] and [B, A] both hash as the set {A, B}.
        return Arrays.hashCode(
            new Object[]{
                a_2,
                b,
                Integer.valueOf(Arrays.hashCode(c_2)),
                new HashSet(d),
                e_2,
                f_2 == null ? null : new HashSet(f_2),
                g,
                h,
                X,
                Y,
                Z
            });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String str;
        int objectHeader = com.google.android.gms.common.wrappers.a.S(20293, dest);
        // Numbering starts at 2, so nothing is written under the number 1.
        com.google.android.gms.common.wrappers.a.M(dest, 2, a_2, flags, false);
        com.google.android.gms.common.wrappers.a.M(dest, 3, b, flags, false);
        com.google.android.gms.common.wrappers.a.C(dest, 4, c_2, false);
        com.google.android.gms.common.wrappers.a.R(dest, 5, d, false);
        com.google.android.gms.common.wrappers.a.E(dest, 6, e_2);
        com.google.android.gms.common.wrappers.a.R(dest, 7, f_2, false);
        com.google.android.gms.common.wrappers.a.M(dest, 8, g, flags, false);
        com.google.android.gms.common.wrappers.a.J(dest, 9, h);
        com.google.android.gms.common.wrappers.a.M(dest, 10, X, flags, false);
        // Y is written as its a string, or null when unset, so the parcel carries the same text
        // the constructor matched against.
        e attestationConveyancePreference =
            Y;
        if (attestationConveyancePreference == null) {
            str = null;
        } else {
            str = attestationConveyancePreference.a;
        }
        com.google.android.gms.common.wrappers.a.N(dest, 11, str, false);
        com.google.android.gms.common.wrappers.a.M(dest, 12, Z, flags, false);
        com.google.android.gms.common.wrappers.a.U(objectHeader, dest);
    }
}
