package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * Shared {@link Parcelable.Creator} for several parcelable types; the value passed to the
 * constructor selects which type is read and which array type is created.
 */
public final class v0 implements Parcelable.Creator {
    public final int a_2;

    public v0(int type) {
        a_2 = type;
    }

    public static void a(k request, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.wrappers.a.S(20293, parcel);
        com.google.android.gms.common.wrappers.a.G(parcel, 1, request.a_2);
        com.google.android.gms.common.wrappers.a.G(parcel, 2, request.b);
        com.google.android.gms.common.wrappers.a.G(parcel, 3, request.c);
        com.google.android.gms.common.wrappers.a.N(parcel, 4, request.d, false);
        com.google.android.gms.common.wrappers.a.F(parcel, 5, request.e);
        com.google.android.gms.common.wrappers.a.Q(parcel, 6, request.f, flags);
        com.google.android.gms.common.wrappers.a.B(parcel, 7, request.g, false);
        com.google.android.gms.common.wrappers.a.M(parcel, 8, request.h, flags, false);
        com.google.android.gms.common.wrappers.a.Q(parcel, 10, request.X, flags);
        com.google.android.gms.common.wrappers.a.Q(parcel, 11, request.Y, flags);
        com.google.android.gms.common.wrappers.a.z(parcel, 12, request.Z);
        com.google.android.gms.common.wrappers.a.G(parcel, 13, request.h0);
        com.google.android.gms.common.wrappers.a.z(parcel, 14, request.i0);
        com.google.android.gms.common.wrappers.a.N(parcel, 15, request.j0, false);
        com.google.android.gms.common.wrappers.a.U(start, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.a_2;
        Integer integer = null;
        PendingIntent intent = null;
        com.google.android.gms.common.server.response.a responseValue = null;
        ArrayList entries = null;
        com.google.android.gms.common.server.converter.a converter = null;
        Bundle bundle = null;
        String text = null;
        int intValue = 0;
        switch (kind) {
            case 0:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    com.google.android.gms.common.c[] features = null;
                    j configuration = null;
                    int count = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        com.bumptech.glide.e.o0(header, parcel);
                                        continue;
                                    }
                                    configuration = (j) com.bumptech.glide.e.p(parcel, header, j.CREATOR);
                                    continue;
                                }
                                count = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            }
                            features = (com.google.android.gms.common.c[]) com.bumptech.glide.e.t(parcel, header,
                                    com.google.android.gms.common.c.CREATOR);
                            continue;
                        }
                        bundle = com.bumptech.glide.e.l(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new u0(bundle, features, count, configuration);
                }
            case 1:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    v root = null;
                    int[] firstInts = null;
                    int[] secondInts = null;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    int count = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                root = (v) com.bumptech.glide.e.p(parcel, header, v.CREATOR);
                                continue;
                            case '\u0002':
                                firstFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            case '\u0003':
                                secondFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            case '\u0004':
                                firstInts = com.bumptech.glide.e.n(header, parcel);
                                continue;
                            case '\u0005':
                                count = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            case '\u0006':
                                secondInts = com.bumptech.glide.e.n(header, parcel);
                                continue;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                        }
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new j(root, firstFlag, secondFlag, firstInts, count, secondInts);
                }
            case 2:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    Scope[] scopes = k.k0;
                    Bundle extras = new Bundle();
                    com.google.android.gms.common.c[] features = k.l0;
                    com.google.android.gms.common.c[] otherFeatures = features;
                    String name = null;
                    IBinder binder = null;
                    Account account = null;
                    String tag = null;
                    int firstInt = 0;
                    int secondInt = 0;
                    int thirdInt = 0;
                    boolean firstFlag = false;
                    int fourthInt = 0;
                    boolean secondFlag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstInt = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            case '\u0002':
                                secondInt = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            case '\u0003':
                                thirdInt = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            case '\u0004':
                                name = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            case '\u0005':
                                binder = com.bumptech.glide.e.d0(header, parcel);
                                continue;
                            case '\u0006':
                                scopes = (Scope[]) com.bumptech.glide.e.t(parcel, header, Scope.CREATOR);
                                continue;
                            case '\u0007':
                                extras = com.bumptech.glide.e.l(header, parcel);
                                continue;
                            case '\b':
                                account = (Account) com.bumptech.glide.e.p(parcel, header, Account.CREATOR);
                                continue;
                            case '\n':
                                features = (com.google.android.gms.common.c[]) com.bumptech.glide.e.t(parcel, header,
                                        com.google.android.gms.common.c.CREATOR);
                                continue;
                            case '\u000b':
                                otherFeatures = (com.google.android.gms.common.c[]) com.bumptech.glide.e.t(parcel, header,
                                        com.google.android.gms.common.c.CREATOR);
                                continue;
                            case '\f':
                                firstFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            case '\r':
                                fourthInt = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            case '\u000e':
                                secondFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            case '\u000f':
                                tag = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                        }
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new k(firstInt, secondInt, thirdInt, name, binder, scopes, extras, account, features,
                            otherFeatures, firstFlag, fourthInt, secondFlag, tag);
                }
            case 3:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                            }
                            converter = (com.google.android.gms.common.server.converter.a) com.bumptech.glide.e.p(parcel,
                                    header, com.google.android.gms.common.server.converter.a.CREATOR);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.server.converter.b(intValue, converter);
                }
            case 4:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                            }
                            entries = com.bumptech.glide.e.u(parcel, header,
                                    com.google.android.gms.common.server.converter.c.CREATOR);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.server.converter.a(intValue, entries);
                }
            case 5:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    int secondInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                secondInt = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            }
                            text = com.bumptech.glide.e.q(header, parcel);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.server.converter.c(intValue, text, secondInt);
                }
            case 6:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    String name = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                responseValue = (com.google.android.gms.common.server.response.a) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.common.server.response.a.CREATOR);
                                continue;
                            }
                            name = com.bumptech.glide.e.q(header, parcel);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.server.response.h(responseValue, name, intValue);
                }
            case 7:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    ArrayList items = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                text = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            }
                            items = com.bumptech.glide.e.u(parcel, header,
                                    com.google.android.gms.common.server.response.g.CREATOR);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.server.response.i(intValue, text, items);
                }
            case 8:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    ArrayList items = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                items = com.bumptech.glide.e.u(parcel, header,
                                        com.google.android.gms.common.server.response.h.CREATOR);
                                continue;
                            }
                            text = com.bumptech.glide.e.q(header, parcel);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.server.response.g(intValue, text, items);
                }
            case 9:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    Parcel data = null;
                    com.google.android.gms.common.server.response.i table = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                table = (com.google.android.gms.common.server.response.i) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.common.server.response.i.CREATOR);
                                continue;
                            }
                            // Copies the nested parcel bytes into a separate parcel.
                            int size = com.bumptech.glide.e.i0(header, parcel);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                data = null;
                                continue;
                            }
                            data = Parcel.obtain();
                            data.appendFrom(parcel, position, size);
                            parcel.setDataPosition(position + size);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.server.response.e(intValue, data, table);
                }
            case 10:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    String message = null;
                    int firstInt = 0;
                    int secondInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        com.bumptech.glide.e.o0(header, parcel);
                                        continue;
                                    }
                                    message = com.bumptech.glide.e.q(header, parcel);
                                    continue;
                                }
                                intent = (PendingIntent) com.bumptech.glide.e.p(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            secondInt = com.bumptech.glide.e.e0(header, parcel);
                            continue;
                        }
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new ConnectionResult(firstInt, secondInt, intent, message);
                }
            case 11:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    long longValue = -1L;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                longValue = com.bumptech.glide.e.g0(header, parcel);
                                continue;
                            }
                            intValue = com.bumptech.glide.e.e0(header, parcel);
                            continue;
                        }
                        text = com.bumptech.glide.e.q(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.c(text, intValue, longValue);
                }
            case 12:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    String name = null;
                    IBinder binder = null;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    boolean fourthFlag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                name = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            case '\u0002':
                                firstFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            case '\u0003':
                                secondFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            case '\u0004':
                                binder = com.bumptech.glide.e.d0(header, parcel);
                                continue;
                            case '\u0005':
                                thirdFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            case '\u0006':
                                fourthFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                        }
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.s(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
                }
            case 13:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    int secondInt = 0;
                    boolean flag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        com.bumptech.glide.e.o0(header, parcel);
                                        continue;
                                    }
                                    secondInt = com.bumptech.glide.e.e0(header, parcel);
                                    continue;
                                }
                                intValue = com.bumptech.glide.e.e0(header, parcel);
                                continue;
                            }
                            text = com.bumptech.glide.e.q(header, parcel);
                            continue;
                        }
                        flag = com.bumptech.glide.e.X(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.t(intValue, secondInt, text, flag);
                }
            case 14:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    IBinder binder = null;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        com.bumptech.glide.e.o0(header, parcel);
                                        continue;
                                    }
                                    secondFlag = com.bumptech.glide.e.X(header, parcel);
                                    continue;
                                }
                                firstFlag = com.bumptech.glide.e.X(header, parcel);
                                continue;
                            }
                            binder = com.bumptech.glide.e.d0(header, parcel);
                            continue;
                        }
                        text = com.bumptech.glide.e.q(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.common.u(text, binder, firstFlag, secondFlag);
                }
            case 15:
                {
                    String name = parcel.readString();
                    try {
                        return Transport.a(name);
                    } catch (com.google.android.gms.fido.common.a ex) {
                        throw new RuntimeException(ex);
                    }
                }
            case 16:
                {
                    String name = parcel.readString();
                    try {
                        com.google.android.gms.fido.fido2.api.common.c[] values = com.google.android.gms.fido.fido2.api.common.c.values();
                        int length = values.length;
                        for (; intValue < length; intValue++) {
                            com.google.android.gms.fido.fido2.api.common.c candidate = values[intValue];
                            if (name.equals(candidate.a)) {
                                return candidate;
                            }
                        }
                        throw new com.google.android.gms.fido.fido2.api.common.b(name);
                    } catch (com.google.android.gms.fido.fido2.api.common.b ex) {
                        throw new RuntimeException(ex);
                    }
                }
            case 17:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            com.bumptech.glide.e.o0(header, parcel);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.X(header, parcel) ? 1 : 0;
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.b1(intValue != 0);
                }
            case 18:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    long longValue = 0L;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            com.bumptech.glide.e.o0(header, parcel);
                            continue;
                        }
                        longValue = com.bumptech.glide.e.g0(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.p0(longValue);
                }
            case 19:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            com.bumptech.glide.e.o0(header, parcel);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.X(header, parcel) ? 1 : 0;
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.q0(intValue != 0);
                }
            case 20:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            com.bumptech.glide.e.o0(header, parcel);
                            continue;
                        }
                        intValue = com.bumptech.glide.e.X(header, parcel) ? 1 : 0;
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.w(intValue != 0);
                }
            case 21:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            com.bumptech.glide.e.o0(header, parcel);
                            continue;
                        }
                        text = com.bumptech.glide.e.q(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.r0(text);
                }
            case 22:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    // An empty field restarts reading with the array reset to null.
                    restart: while (true) {
                        byte[][] chunks = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            if ((char) header != '\u0001') {
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                            }
                            int size = com.bumptech.glide.e.i0(header, parcel);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                continue restart;
                            }
                            int count = parcel.readInt();
                            chunks = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                chunks[index] = parcel.createByteArray();
                            }
                            parcel.setDataPosition(position + size);
                        }
                        com.bumptech.glide.e.w(end, parcel);
                        return new com.google.android.gms.fido.fido2.api.common.s0(chunks);
                    }
                }
            case 23:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    com.google.android.gms.fido.fido2.api.common.c0 first = null;
                    com.google.android.gms.fido.fido2.api.common.f0 second = null;
                    byte[] bytes = null;
                    ArrayList firstList = null;
                    Double doubleValue = null;
                    ArrayList secondList = null;
                    com.google.android.gms.fido.fido2.api.common.m third = null;
                    Integer intObject = null;
                    com.google.android.gms.fido.fido2.api.common.l0 fourth = null;
                    String name = null;
                    com.google.android.gms.fido.fido2.api.common.f fifth = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                first = (com.google.android.gms.fido.fido2.api.common.c0) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.c0.CREATOR);
                                continue;
                            case '\u0003':
                                second = (com.google.android.gms.fido.fido2.api.common.f0) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.f0.CREATOR);
                                continue;
                            case '\u0004':
                                bytes = com.bumptech.glide.e.m(header, parcel);
                                continue;
                            case '\u0005':
                                firstList = com.bumptech.glide.e.u(parcel, header,
                                        com.google.android.gms.fido.fido2.api.common.a0.CREATOR);
                                continue;
                            case '\u0006':
                                doubleValue = com.bumptech.glide.e.b0(header, parcel);
                                continue;
                            case '\u0007':
                                secondList = com.bumptech.glide.e.u(parcel, header,
                                        com.google.android.gms.fido.fido2.api.common.z.CREATOR);
                                continue;
                            case '\b':
                                third = (com.google.android.gms.fido.fido2.api.common.m) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.m.CREATOR);
                                continue;
                            case '\t':
                                intObject = com.bumptech.glide.e.f0(header, parcel);
                                continue;
                            case '\n':
                                fourth = (com.google.android.gms.fido.fido2.api.common.l0) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.l0.CREATOR);
                                continue;
                            case '\u000b':
                                name = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            case '\f':
                                fifth = (com.google.android.gms.fido.fido2.api.common.f) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.f.CREATOR);
                                continue;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                        }
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.y(first, second, bytes, firstList, doubleValue,
                            secondList, third, intObject, fourth, name, fifth);
                }
            case 24:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    String firstText = null;
                    String secondText = null;
                    byte[] bytes = null;
                    com.google.android.gms.fido.fido2.api.common.j first = null;
                    com.google.android.gms.fido.fido2.api.common.i second = null;
                    com.google.android.gms.fido.fido2.api.common.k third = null;
                    com.google.android.gms.fido.fido2.api.common.g fourth = null;
                    String thirdText = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstText = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            case '\u0002':
                                secondText = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            case '\u0003':
                                bytes = com.bumptech.glide.e.m(header, parcel);
                                continue;
                            case '\u0004':
                                first = (com.google.android.gms.fido.fido2.api.common.j) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.j.CREATOR);
                                continue;
                            case '\u0005':
                                second = (com.google.android.gms.fido.fido2.api.common.i) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.i.CREATOR);
                                continue;
                            case '\u0006':
                                third = (com.google.android.gms.fido.fido2.api.common.k) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.k.CREATOR);
                                continue;
                            case '\u0007':
                                fourth = (com.google.android.gms.fido.fido2.api.common.g) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.g.CREATOR);
                                continue;
                            case '\b':
                                thirdText = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                        }
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.x(firstText, secondText, bytes, first, second,
                            third, fourth, thirdText);
                }
            case 25:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    byte[] bytes = null;
                    ArrayList transports = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                transports = com.bumptech.glide.e.u(parcel, header, Transport.CREATOR);
                                continue;
                            }
                            bytes = com.bumptech.glide.e.m(header, parcel);
                            continue;
                        }
                        text = com.bumptech.glide.e.q(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.z(text, bytes, transports);
                }
            case 26:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    String name = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                            }
                            integer = com.bumptech.glide.e.f0(header, parcel);
                            continue;
                        }
                        name = com.bumptech.glide.e.q(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.a0(name, integer);
                }
            case 27:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    byte[] bytes = null;
                    Double doubleValue = null;
                    String firstText = null;
                    ArrayList list = null;
                    Integer intObject = null;
                    com.google.android.gms.fido.fido2.api.common.l0 first = null;
                    String secondText = null;
                    com.google.android.gms.fido.fido2.api.common.f second = null;
                    Long longObject = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                bytes = com.bumptech.glide.e.m(header, parcel);
                                continue;
                            case '\u0003':
                                doubleValue = com.bumptech.glide.e.b0(header, parcel);
                                continue;
                            case '\u0004':
                                firstText = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            case '\u0005':
                                list = com.bumptech.glide.e.u(parcel, header,
                                        com.google.android.gms.fido.fido2.api.common.z.CREATOR);
                                continue;
                            case '\u0006':
                                intObject = com.bumptech.glide.e.f0(header, parcel);
                                continue;
                            case '\u0007':
                                first = (com.google.android.gms.fido.fido2.api.common.l0) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.l0.CREATOR);
                                continue;
                            case '\b':
                                secondText = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            case '\t':
                                second = (com.google.android.gms.fido.fido2.api.common.f) com.bumptech.glide.e.p(parcel,
                                        header, com.google.android.gms.fido.fido2.api.common.f.CREATOR);
                                continue;
                            case '\n':
                                longObject = com.bumptech.glide.e.h0(header, parcel);
                                continue;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                continue;
                        }
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.b0(bytes, doubleValue, firstText, list,
                            intObject, first, secondText, second, longObject);
                }
            case 28:
                {
                    int end = com.bumptech.glide.e.s0(parcel);
                    String secondText = null;
                    String thirdText = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    com.bumptech.glide.e.o0(header, parcel);
                                    continue;
                                }
                                thirdText = com.bumptech.glide.e.q(header, parcel);
                                continue;
                            }
                            secondText = com.bumptech.glide.e.q(header, parcel);
                            continue;
                        }
                        text = com.bumptech.glide.e.q(header, parcel);
                    }
                    com.bumptech.glide.e.w(end, parcel);
                    return new com.google.android.gms.fido.fido2.api.common.c0(text, secondText, thirdText);
                }
            default:
                {
                    String name = parcel.readString();
                    try {
                        return com.google.android.gms.fido.fido2.api.common.e0.a(name);
                    } catch (com.google.android.gms.fido.fido2.api.common.d0 ex) {
                        throw new RuntimeException(ex);
                    }
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (a_2) {
            case 0:
                return new u0[size];
            case 1:
                return new j[size];
            case 2:
                return new k[size];
            case 3:
                return new com.google.android.gms.common.server.converter.b[size];
            case 4:
                return new com.google.android.gms.common.server.converter.a[size];
            case 5:
                return new com.google.android.gms.common.server.converter.c[size];
            case 6:
                return new com.google.android.gms.common.server.response.h[size];
            case 7:
                return new com.google.android.gms.common.server.response.i[size];
            case 8:
                return new com.google.android.gms.common.server.response.g[size];
            case 9:
                return new com.google.android.gms.common.server.response.e[size];
            case 10:
                return new ConnectionResult[size];
            case 11:
                return new com.google.android.gms.common.c[size];
            case 12:
                return new com.google.android.gms.common.s[size];
            case 13:
                return new com.google.android.gms.common.t[size];
            case 14:
                return new com.google.android.gms.common.u[size];
            case 15:
                return new Transport[size];
            case 16:
                return new com.google.android.gms.fido.fido2.api.common.c[size];
            case 17:
                return new com.google.android.gms.fido.fido2.api.common.b1[size];
            case 18:
                return new com.google.android.gms.fido.fido2.api.common.p0[size];
            case 19:
                return new com.google.android.gms.fido.fido2.api.common.q0[size];
            case 20:
                return new com.google.android.gms.fido.fido2.api.common.w[size];
            case 21:
                return new com.google.android.gms.fido.fido2.api.common.r0[size];
            case 22:
                return new com.google.android.gms.fido.fido2.api.common.s0[size];
            case 23:
                return new com.google.android.gms.fido.fido2.api.common.y[size];
            case 24:
                return new com.google.android.gms.fido.fido2.api.common.x[size];
            case 25:
                return new com.google.android.gms.fido.fido2.api.common.z[size];
            case 26:
                return new com.google.android.gms.fido.fido2.api.common.a0[size];
            case 27:
                return new com.google.android.gms.fido.fido2.api.common.b0[size];
            case 28:
                return new com.google.android.gms.fido.fido2.api.common.c0[size];
            default:
                return new com.google.android.gms.fido.fido2.api.common.e0[size];
        }
    }
}
