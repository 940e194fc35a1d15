package com.google.android.gms.measurement.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.e;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

/**
 * Shared parcel creator; the type chosen at construction selects which parcelable class is read.
 */
public final class n implements Parcelable.Creator {
    public final int a_2;

    public n(int type) {
        this.a_2 = type;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (a_2) {
            case 0: return new m[size];
            case 1: return new o[size];
            case 2: return new p5[size];
            case 3: return new u5[size];
            case 4: return new com.google.android.gms.signin.internal.b[size];
            case 5: return new com.google.android.gms.signin.internal.f[size];
            case 6: return new com.google.android.gms.signin.internal.g[size];
            case 7: return new com.google.android.gms.signin.internal.h[size];
            case 8: return new CommonWalletObject[size];
            case 9: return new com.google.android.gms.wallet.wobs.a[size];
            case 10: return new com.google.android.gms.wallet.wobs.b[size];
            case 11: return new com.google.android.gms.wallet.wobs.d[size];
            case 12: return new com.google.android.gms.wallet.wobs.c[size];
            case 13: return new com.google.android.gms.wallet.wobs.e[size];
            case 14: return new com.google.android.gms.wallet.wobs.f[size];
            case 15: return new com.google.android.gms.wallet.wobs.g[size];
            case 16: return new com.google.android.gms.wallet.wobs.h[size];
            case 17: return new com.google.android.gms.wallet.m[size];
            case 18: return new com.google.android.gms.wallet.s[size];
            case 19: return new com.google.android.gms.wallet.n[size];
            case 20: return new com.google.android.gms.wallet.o[size];
            case 21: return new com.google.android.gms.wallet.v[size];
            case 22: return new com.google.android.gms.wallet.r[size];
            case 23: return new com.google.android.gms.wallet.b[size];
            case 24: return new com.google.android.gms.wallet.c[size];
            case 25: return new com.google.android.gms.wallet.d[size];
            case 26: return new FullWallet[size];
            case 27: return new com.google.android.gms.wallet.e[size];
            case 28: return new com.google.android.gms.wallet.f[size];
            default: return new com.google.android.gms.wallet.g[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (a_2) {
            case 0: {
                int end = e.s0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        e.o0(header, parcel);
                    } else {
                        bundle = e.l(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new m(bundle);
            }
            case 1: {
                int end = e.s0(parcel);
                String field2 = null;
                String field4 = null;
                m field3 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    e.o0(header, parcel);
                                } else {
                                    field5 = e.g0(header, parcel);
                                }
                            } else {
                                field4 = e.q(header, parcel);
                            }
                        } else {
                            field3 = (m) e.p(parcel, header, m.CREATOR);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new o(field2, field3, field4, field5);
            }
            case 2: {
                int end = e.s0(parcel);
                String field2 = null;
                Long field4 = null;
                Double field8 = null;
                int field1 = 0;
                long field3 = 0;
                String field6 = null;
                String field7 = null;
                Float field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e.e0(header, parcel);
                            break;
                        case 2:
                            field2 = e.q(header, parcel);
                            break;
                        case 3:
                            field3 = e.g0(header, parcel);
                            break;
                        case 4:
                            field4 = e.h0(header, parcel);
                            break;
                        case 5:
                            field5 = e.c0(header, parcel);
                            break;
                        case 6:
                            field6 = e.q(header, parcel);
                            break;
                        case 7:
                            field7 = e.q(header, parcel);
                            break;
                        case 8:
                            field8 = e.b0(header, parcel);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new p5(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 3: {
                int end = e.s0(parcel);
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field11 = -2147483648L;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                String field25 = "";
                String field26 = "";
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                boolean field9 = true;
                boolean field10 = false;
                int field15 = 0;
                boolean field16 = true;
                boolean field18 = false;
                boolean field28 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = e.q(header, parcel);
                            break;
                        case 3:
                            field3 = e.q(header, parcel);
                            break;
                        case 4:
                            field4 = e.q(header, parcel);
                            break;
                        case 5:
                            field5 = e.q(header, parcel);
                            break;
                        case 6:
                            field6 = e.g0(header, parcel);
                            break;
                        case 7:
                            field7 = e.g0(header, parcel);
                            break;
                        case 8:
                            field8 = e.q(header, parcel);
                            break;
                        case 9:
                            field9 = e.X(header, parcel);
                            break;
                        case 10:
                            field10 = e.X(header, parcel);
                            break;
                        case 11:
                            field11 = e.g0(header, parcel);
                            break;
                        case 12:
                            field12 = e.q(header, parcel);
                            break;
                        case 13:
                            field13 = e.g0(header, parcel);
                            break;
                        case 14:
                            field14 = e.g0(header, parcel);
                            break;
                        case 15:
                            field15 = e.e0(header, parcel);
                            break;
                        case 16:
                            field16 = e.X(header, parcel);
                            break;
                        case 18:
                            field18 = e.X(header, parcel);
                            break;
                        case 19:
                            field19 = e.q(header, parcel);
                            break;
                        case 21:
                            field21 = e.Y(header, parcel);
                            break;
                        case 22:
                            field22 = e.g0(header, parcel);
                            break;
                        case 23:
                            field23 = e.s(header, parcel);
                            break;
                        case 24:
                            field24 = e.q(header, parcel);
                            break;
                        case 25:
                            field25 = e.q(header, parcel);
                            break;
                        case 26:
                            field26 = e.q(header, parcel);
                            break;
                        case 27:
                            field27 = e.q(header, parcel);
                            break;
                        case 28:
                            field28 = e.X(header, parcel);
                            break;
                        case 29:
                            field29 = e.g0(header, parcel);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new u5(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29);
            }
            case 4: {
                int end = e.s0(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                e.o0(header, parcel);
                            } else {
                                intent = (Intent) e.p(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            field2 = e.e0(header, parcel);
                        }
                    } else {
                        field1 = e.e0(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.signin.internal.b(field1, field2, intent);
            }
            case 5: {
                int end = e.s0(parcel);
                String field2 = null;
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            e.o0(header, parcel);
                        } else {
                            field2 = e.q(header, parcel);
                        }
                    } else {
                        field1 = e.s(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.signin.internal.f(field2, field1);
            }
            case 6: {
                int end = e.s0(parcel);
                int field1 = 0;
                com.google.android.gms.common.internal.f0 field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            e.o0(header, parcel);
                        } else {
                            field2 = (com.google.android.gms.common.internal.f0) e.p(parcel, header,
                                    com.google.android.gms.common.internal.f0.CREATOR);
                        }
                    } else {
                        field1 = e.e0(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.signin.internal.g(field1, field2);
            }
            case 7: {
                int end = e.s0(parcel);
                int field1 = 0;
                ConnectionResult connectionResult = null;
                com.google.android.gms.common.internal.g0 field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                e.o0(header, parcel);
                            } else {
                                field3 = (com.google.android.gms.common.internal.g0) e.p(parcel, header,
                                        com.google.android.gms.common.internal.g0.CREATOR);
                            }
                        } else {
                            connectionResult = (ConnectionResult) e.p(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        field1 = e.e0(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.signin.internal.h(field1, connectionResult, field3);
            }
            case 8: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field14 = null;
                com.google.android.gms.wallet.wobs.f field12 = null;
                String field15 = null;
                int field10 = 0;
                boolean field17 = false;
                ArrayList field11 = new ArrayList<>();
                ArrayList locations = new ArrayList<>();
                ArrayList field16 = new ArrayList<>();
                ArrayList field18 = new ArrayList<>();
                ArrayList field19 = new ArrayList<>();
                ArrayList field20 = new ArrayList<>();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = e.q(header, parcel);
                            break;
                        case 3:
                            field3 = e.q(header, parcel);
                            break;
                        case 4:
                            field4 = e.q(header, parcel);
                            break;
                        case 5:
                            field5 = e.q(header, parcel);
                            break;
                        case 6:
                            field6 = e.q(header, parcel);
                            break;
                        case 7:
                            field7 = e.q(header, parcel);
                            break;
                        case 8:
                            field8 = e.q(header, parcel);
                            break;
                        case 9:
                            field9 = e.q(header, parcel);
                            break;
                        case 10:
                            field10 = e.e0(header, parcel);
                            break;
                        case 11:
                            field11 = e.u(parcel, header, com.google.android.gms.wallet.wobs.h.CREATOR);
                            break;
                        case 12:
                            field12 = (com.google.android.gms.wallet.wobs.f) e.p(parcel, header,
                                    com.google.android.gms.wallet.wobs.f.CREATOR);
                            break;
                        case 13:
                            locations = e.u(parcel, header, LatLng.CREATOR);
                            break;
                        case 14:
                            field14 = e.q(header, parcel);
                            break;
                        case 15:
                            field15 = e.q(header, parcel);
                            break;
                        case 16:
                            field16 = e.u(parcel, header, com.google.android.gms.wallet.wobs.b.CREATOR);
                            break;
                        case 17:
                            field17 = e.X(header, parcel);
                            break;
                        case 18:
                            field18 = e.u(parcel, header, com.google.android.gms.wallet.wobs.g.CREATOR);
                            break;
                        case 19:
                            field19 = e.u(parcel, header, com.google.android.gms.wallet.wobs.e.CREATOR);
                            break;
                        case 20:
                            field20 = e.u(parcel, header, com.google.android.gms.wallet.wobs.g.CREATOR);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new CommonWalletObject(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, locations, field14, field15, field16, field17, field18, field19, field20);
            }
            case 9: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            e.o0(header, parcel);
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.a(field2, field3);
            }
            case 10: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                ArrayList field4 = new ArrayList<>();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                e.o0(header, parcel);
                            } else {
                                field4 = e.u(parcel, header, com.google.android.gms.wallet.wobs.a.CREATOR);
                            }
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.b(field2, field3, field4);
            }
            case 11: {
                int end = e.s0(parcel);
                String field3 = null;
                String field5 = null;
                int field7 = -1;
                long field6 = 0;
                double field4 = 0.0d;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = e.e0(header, parcel);
                            break;
                        case 3:
                            field3 = e.q(header, parcel);
                            break;
                        case 4:
                            field4 = e.a0(header, parcel);
                            break;
                        case 5:
                            field5 = e.q(header, parcel);
                            break;
                        case 6:
                            field6 = e.g0(header, parcel);
                            break;
                        case 7:
                            field7 = e.e0(header, parcel);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.d(field2, field3, field4, field5, field6, field7);
            }
            case 12: {
                int end = e.s0(parcel);
                String field2 = null;
                com.google.android.gms.wallet.wobs.d field3 = null;
                com.google.android.gms.wallet.wobs.f field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0005') {
                                e.o0(header, parcel);
                            } else {
                                field5 = (com.google.android.gms.wallet.wobs.f) e.p(parcel, header,
                                        com.google.android.gms.wallet.wobs.f.CREATOR);
                            }
                        } else {
                            field3 = (com.google.android.gms.wallet.wobs.d) e.p(parcel, header,
                                    com.google.android.gms.wallet.wobs.d.CREATOR);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.c(field2, field3, field5);
            }
            case 13: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            e.o0(header, parcel);
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.e(field2, field3);
            }
            case 14: {
                int end = e.s0(parcel);
                long field3 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            e.o0(header, parcel);
                        } else {
                            field3 = e.g0(header, parcel);
                        }
                    } else {
                        field2 = e.g0(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.f(field2, field3);
            }
            case 15: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            e.o0(header, parcel);
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.g(field2, field3);
            }
            case 16: {
                com.google.android.gms.wallet.wobs.g field6 = null;
                int end = e.s0(parcel);
                String field2 = null;
                com.google.android.gms.wallet.wobs.g field5 = null;
                String field3 = null;
                com.google.android.gms.wallet.wobs.f field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        e.o0(header, parcel);
                                    } else {
                                        field6 = (com.google.android.gms.wallet.wobs.g) e.p(parcel, header,
                                                com.google.android.gms.wallet.wobs.g.CREATOR);
                                    }
                                } else {
                                    field5 = (com.google.android.gms.wallet.wobs.g) e.p(parcel, header,
                                            com.google.android.gms.wallet.wobs.g.CREATOR);
                                }
                            } else {
                                field4 = (com.google.android.gms.wallet.wobs.f) e.p(parcel, header,
                                        com.google.android.gms.wallet.wobs.f.CREATOR);
                            }
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.wobs.h(field2, field3, field4, field5, field6);
            }
            case 17: {
                int end = e.s0(parcel);
                int field2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            e.o0(header, parcel);
                        } else {
                            bundle = e.l(header, parcel);
                        }
                    } else {
                        field2 = e.e0(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.m(field2, bundle);
            }
            case 18: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    e.o0(header, parcel);
                                } else {
                                    field5 = e.e0(header, parcel);
                                }
                            } else {
                                field4 = e.e0(header, parcel);
                            }
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.s(field2, field4, field5, field3);
            }
            case 19: {
                int end = e.s0(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        e.o0(header, parcel);
                    } else {
                        field1 = e.s(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.n(field1);
            }
            case 20: {
                int end = e.s0(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                e.o0(header, parcel);
                            } else {
                                field3 = e.q(header, parcel);
                            }
                        } else {
                            field2 = e.q(header, parcel);
                        }
                    } else {
                        field1 = e.e0(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.o(field1, field2, field3);
            }
            case 21: {
                int end = e.s0(parcel);
                Bundle bundle = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            e.o0(header, parcel);
                        } else {
                            bundle = e.l(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.v(bundle, field2);
            }
            case 22: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field12 = null;
                boolean field11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = e.q(header, parcel);
                            break;
                        case 3:
                            field3 = e.q(header, parcel);
                            break;
                        case 4:
                            field4 = e.q(header, parcel);
                            break;
                        case 5:
                            field5 = e.q(header, parcel);
                            break;
                        case 6:
                            field6 = e.q(header, parcel);
                            break;
                        case 7:
                            field7 = e.q(header, parcel);
                            break;
                        case 8:
                            field8 = e.q(header, parcel);
                            break;
                        case 9:
                            field9 = e.q(header, parcel);
                            break;
                        case 10:
                            field10 = e.q(header, parcel);
                            break;
                        case 11:
                            field11 = e.X(header, parcel);
                            break;
                        case 12:
                            field12 = e.q(header, parcel);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.r(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 23: {
                int end = e.s0(parcel);
                UserAddress userAddress = null;
                String field3 = null;
                String field2 = null;
                String field1 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        e.o0(header, parcel);
                                    } else {
                                        userAddress = (UserAddress) e.p(parcel, header, UserAddress.CREATOR);
                                    }
                                } else {
                                    field4 = e.e0(header, parcel);
                                }
                            } else {
                                field3 = e.q(header, parcel);
                            }
                        } else {
                            field2 = e.q(header, parcel);
                        }
                    } else {
                        field1 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.b(field1, field2, field3, field4, userAddress);
            }
            case 24: {
                int end = e.s0(parcel);
                boolean field3 = false;
                int field4 = 0;
                ArrayList field1 = null;
                boolean field2 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    e.o0(header, parcel);
                                } else {
                                    field4 = e.e0(header, parcel);
                                }
                            } else {
                                field3 = e.X(header, parcel);
                            }
                        } else {
                            field2 = e.X(header, parcel);
                        }
                    } else {
                        field1 = e.o(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.c(field1, field2, field3, field4);
            }
            case 25: {
                int end = e.s0(parcel);
                com.google.android.gms.wallet.h field2 = null;
                com.google.android.gms.wallet.i field3 = null;
                int field5 = 0;
                com.google.android.gms.wallet.e field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    e.o0(header, parcel);
                                } else {
                                    field5 = e.e0(header, parcel);
                                }
                            } else {
                                field4 = (com.google.android.gms.wallet.e) e.p(parcel, header,
                                        com.google.android.gms.wallet.e.CREATOR);
                            }
                        } else {
                            field3 = (com.google.android.gms.wallet.i) e.p(parcel, header,
                                    com.google.android.gms.wallet.i.CREATOR);
                        }
                    } else {
                        field2 = (com.google.android.gms.wallet.h) e.p(parcel, header,
                                com.google.android.gms.wallet.h.CREATOR);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.d(field2, field3, field4, field5);
            }
            case 26: {
                int end = e.s0(parcel);
                UserAddress firstAddress = null;
                UserAddress secondAddress = null;
                com.google.android.gms.wallet.f[] field11 = null;
                com.google.android.gms.wallet.l field12 = null;
                String field2 = null;
                String field3 = null;
                String field5 = null;
                com.google.android.gms.wallet.s field4 = null;
                com.google.android.gms.wallet.r field6 = null;
                com.google.android.gms.wallet.r field7 = null;
                String[] field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = e.q(header, parcel);
                            break;
                        case 3:
                            field3 = e.q(header, parcel);
                            break;
                        case 4:
                            field4 = (com.google.android.gms.wallet.s) e.p(parcel, header,
                                    com.google.android.gms.wallet.s.CREATOR);
                            break;
                        case 5:
                            field5 = e.q(header, parcel);
                            break;
                        case 6:
                            field6 = (com.google.android.gms.wallet.r) e.p(parcel, header,
                                    com.google.android.gms.wallet.r.CREATOR);
                            break;
                        case 7:
                            field7 = (com.google.android.gms.wallet.r) e.p(parcel, header,
                                    com.google.android.gms.wallet.r.CREATOR);
                            break;
                        case 8:
                            field8 = e.r(header, parcel);
                            break;
                        case 9:
                            firstAddress = (UserAddress) e.p(parcel, header, UserAddress.CREATOR);
                            break;
                        case 10:
                            secondAddress = (UserAddress) e.p(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            field11 = (com.google.android.gms.wallet.f[]) e.t(parcel, header,
                                    com.google.android.gms.wallet.f.CREATOR);
                            break;
                        case 12:
                            field12 = (com.google.android.gms.wallet.l) e.p(parcel, header,
                                    com.google.android.gms.wallet.l.CREATOR);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new FullWallet(field2, field3, field4, field5, field6, field7, field8, firstAddress, secondAddress, field11, field12);
            }
            case 27: {
                int end = e.s0(parcel);
                CommonWalletObject commonWalletObject = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field7 = null;
                String field9 = null;
                long field6 = 0;
                long field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        if (fieldId != '\u0007') {
                                            if (fieldId != '\b') {
                                                if (fieldId != '\t') {
                                                    e.o0(header, parcel);
                                                } else {
                                                    field9 = e.q(header, parcel);
                                                }
                                            } else {
                                                field8 = e.g0(header, parcel);
                                            }
                                        } else {
                                            field7 = e.q(header, parcel);
                                        }
                                    } else {
                                        field6 = e.g0(header, parcel);
                                    }
                                } else {
                                    field5 = e.q(header, parcel);
                                }
                            } else {
                                field4 = e.q(header, parcel);
                            }
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        commonWalletObject = (CommonWalletObject) e.p(parcel, header, CommonWalletObject.CREATOR);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.e(commonWalletObject, field3, field4, field5, field6, field7, field8, field9);
            }
            case 28: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                e.o0(header, parcel);
                            } else {
                                field4 = e.e0(header, parcel);
                            }
                        } else {
                            field3 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.f(field2, field3, field4);
            }
            default: {
                int end = e.s0(parcel);
                String field8 = null;
                String field4 = null;
                String field5 = null;
                ArrayList field2 = null;
                ArrayList field6 = null;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0004') {
                            if (fieldId != '\u0005') {
                                if (fieldId != '\u0006') {
                                    if (fieldId != '\u0007') {
                                        if (fieldId != '\b') {
                                            e.o0(header, parcel);
                                        } else {
                                            field8 = e.q(header, parcel);
                                        }
                                    } else {
                                        field7 = e.X(header, parcel);
                                    }
                                } else {
                                    field6 = e.o(header, parcel);
                                }
                            } else {
                                field5 = e.q(header, parcel);
                            }
                        } else {
                            field4 = e.q(header, parcel);
                        }
                    } else {
                        field2 = e.o(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new com.google.android.gms.wallet.g(field2, field4, field5, field6, field7, field8);
            }
        }
    }

    public static void a(o item, Parcel parcel, int flags) {
        // 20293 marks the start of an object header
        int headerStart = com.google.android.gms.common.wrappers.a.S(20293, parcel);
        com.google.android.gms.common.wrappers.a.N(parcel, 2, item.a, false);
        com.google.android.gms.common.wrappers.a.M(parcel, 3, item.b, flags, false);
        com.google.android.gms.common.wrappers.a.N(parcel, 4, item.c_2, false);
        com.google.android.gms.common.wrappers.a.K(parcel, 5, item.d);
        com.google.android.gms.common.wrappers.a.U(headerStart, parcel);
    }

    public static void b(p5 item, Parcel parcel) {
        int headerStart = com.google.android.gms.common.wrappers.a.S(20293, parcel);
        com.google.android.gms.common.wrappers.a.G(parcel, 1, item.a);
        com.google.android.gms.common.wrappers.a.N(parcel, 2, item.b, false);
        com.google.android.gms.common.wrappers.a.K(parcel, 3, item.c_2);
        com.google.android.gms.common.wrappers.a.L(parcel, 4, item.d);
        com.google.android.gms.common.wrappers.a.N(parcel, 6, item.e, false);
        com.google.android.gms.common.wrappers.a.N(parcel, 7, item.f, false);
        com.google.android.gms.common.wrappers.a.E(parcel, 8, item.g);
        com.google.android.gms.common.wrappers.a.U(headerStart, parcel);
    }
}
