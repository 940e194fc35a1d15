/*
 * Rebuilds objects of twenty-nine different types from an Android Parcel, with the int a fixed at
 * construction choosing one type for both createFromParcel and newArray. Cases 0 through 5 read a
 * tagged layout: an end position is obtained first, then header ints are read in a loop until the
 * parcel position reaches that end, and each header's id picks which local receives the next value
 * before the locals feed one constructor. The remaining cases read fixed-order sequences with the
 * plain Parcel getters or hand the parcel to the target type's own constructor, so the read order
 * there must match the order the values were written. Values of a outside 0 to 27 fall through to
 * PartnerInformationV2 in both methods.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.e;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.firebase.perf.metrics.Trace;
import com.evtetro.sdk.maps.camera.CameraEvtetroPinPosition;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.geometry.LatLngQuad;
import com.evtetro.sdk.maps.geometry.ProjectedMeters;
import com.evtetro.sdk.maps.offline.OfflineGeometryRegionDefinition;
import com.evtetro.sdk.maps.offline.OfflineTilePyramidRegionDefinition;
import com.evtetro.sdk.maps.util.DefaultStyle;
import com.evtetro.sdk.maps.util.TileServerOptions;
import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.evtetro.sdk.services.api.event.route.model.RouteReport;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;
import com.obromex.android.sdk.oAuth.SdkOptionsDataBundle;
import com.obromex.android.sdk.oAuth.TcOAuthData;
import com.obromex.android.sdk.oAuth.clients.PartnerInformationV2;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several types; {@code a} selects which type is read and created.
 */
public final class w implements Parcelable.Creator {
    /**
     * Selects the branch in both methods; because it is final, one instance always produces a
     * single type, and each value must map to the same type in createFromParcel and newArray.
     */
    public final int a;

    /**
     * Any int is accepted here; numbers outside 0 to 27 are not rejected and select
     * PartnerInformationV2 in both methods.
     */
    public w(int i) {
        this.a = i;
    }

    /**
     * Parcelable.Creator calls this to rebuild one object starting at the parcel's current data
     * position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case returns directly, so no branch falls through into the next.
        switch (this.a) {
            case 0: {
                // The returned int bounds the loop below: headers are read until the parcel's data
                // position reaches it.
                int end = e.s0(parcel);
                // List fields start as empty lists, so a list whose id never appears reaches the
                // constructor as an empty ArrayList rather than null, while strings and objects
                // start at null, field12 at zero and field19 at false.
                ArrayList field13 = new ArrayList();
                ArrayList latLngs = new ArrayList();
                ArrayList field18 = new ArrayList();
                ArrayList field20 = new ArrayList();
                ArrayList field21 = new ArrayList();
                ArrayList field22 = new ArrayList();
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                com.google.android.gms.wallet.wobs.f field14 = null;
                String field16 = null;
                String field17 = null;
                com.google.android.gms.wallet.wobs.c field23 = null;
                int field12 = 0;
                boolean field19 = false;
                // Ids may come in any order and each one overwrites its local, so if an id appears
                // twice the later value wins.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header hold the field id.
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
                            field11 = e.q(header, parcel);
                            break;
                        case 12:
                            field12 = e.e0(header, parcel);
                            break;
                        case 13:
                            field13 = e.u(parcel, header, com.google.android.gms.wallet.wobs.h.CREATOR);
                            break;
                        case 14:
                            field14 = (com.google.android.gms.wallet.wobs.f) e.p(parcel, header,
                                    com.google.android.gms.wallet.wobs.f.CREATOR);
                            break;
                        case 15:
                            // Id 15 fills latLngs, which the constructor takes as its fourteenth
                            // argument, right after field14.
                            latLngs = e.u(parcel, header, LatLng.CREATOR);
                            break;
                        case 16:
                            field16 = e.q(header, parcel);
                            break;
                        case 17:
                            field17 = e.q(header, parcel);
                            break;
                        case 18:
                            field18 = e.u(parcel, header, com.google.android.gms.wallet.wobs.b.CREATOR);
                            break;
                        case 19:
                            field19 = e.X(header, parcel);
                            break;
                        case 20:
                            // Ids 20 and 22 use the same creator but land in separate lists, which
                            // the constructor keeps apart as field20 and field22.
                            field20 = e.u(parcel, header, com.google.android.gms.wallet.wobs.g.CREATOR);
                            break;
                        case 21:
                            field21 = e.u(parcel, header, com.google.android.gms.wallet.wobs.e.CREATOR);
                            break;
                        case 22:
                            field22 = e.u(parcel, header, com.google.android.gms.wallet.wobs.g.CREATOR);
                            break;
                        case 23:
                            field23 = (com.google.android.gms.wallet.wobs.c) e.p(parcel, header,
                                    com.google.android.gms.wallet.wobs.c.CREATOR);
                            break;
                        // Ids not listed here, including 1, are handed to e.o0; the loop itself
                        // does not stop on them.
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                // Called with the same end bound once the loop has run past it, before any object
                // is built.
                e.w(end, parcel);
                // Arguments follow field ids 2 to 23 in ascending order, with latLngs standing in
                // the place of id 15.
                return new h(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, latLngs, field16, field17, field18, field19, field20, field21, field22, field23);
            }
            // Same tagged loop as case 0, but arrays and objects default to null here, so an
            // absent field reaches MaskedWallet as null.
            case 1: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                String[] field4 = null;
                String field5 = null;
                r field6 = null;
                r field7 = null;
                h[] field8 = null;
                i[] field9 = null;
                // Ids 10 and 11 carry two separate UserAddress values read with the same creator;
                // swapping the cases would swap them in the result.
                UserAddress userAddress = null;
                UserAddress secondUserAddress = null;
                f[] field12 = null;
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
                            field4 = e.r(header, parcel);
                            break;
                        case 5:
                            field5 = e.q(header, parcel);
                            break;
                        case 6:
                            field6 = (r) e.p(parcel, header, r.CREATOR);
                            break;
                        case 7:
                            field7 = (r) e.p(parcel, header, r.CREATOR);
                            break;
                        case 8:
                            field8 = (h[]) e.t(parcel, header, h.CREATOR);
                            break;
                        case 9:
                            field9 = (i[]) e.t(parcel, header, i.CREATOR);
                            break;
                        case 10:
                            userAddress = (UserAddress) e.p(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            secondUserAddress = (UserAddress) e.p(parcel, header, UserAddress.CREATOR);
                            break;
                        case 12:
                            field12 = (f[]) e.t(parcel, header, f.CREATOR);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new MaskedWallet(field2, field3, field4, field5, field6, field7, field8, field9, userAddress, secondUserAddress, field12);
            }
            // A four-field type; the if chain works like a switch, with id 4 handled in the final
            // else because ids 1, 2 and 3 were ruled out above it.
            case 2: {
                int end = e.s0(parcel);
                String field2 = null;
                String field3 = null;
                CommonWalletObject commonWalletObject = null;
                // field1 stays 0 and the other three stay null when their ids are absent.
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = e.e0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = e.q(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = e.q(header, parcel);
                    } else if (fieldId != 4) {
                        e.o0(header, parcel);
                    } else {
                        commonWalletObject = (CommonWalletObject) e.p(parcel, header, CommonWalletObject.CREATOR);
                    }
                }
                e.w(end, parcel);
                return new i(field1, field2, field3, commonWalletObject);
            }
            // Field ids start at 1 here, and ids 6 and 8 both go through e.l into separate Bundle
            // locals.
            case 3: {
                int end = e.s0(parcel);
                String field1 = null;
                b field2 = null;
                UserAddress userAddress = null;
                l field4 = null;
                String field5 = null;
                Bundle field6 = null;
                String field7 = null;
                Bundle field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e.q(header, parcel);
                            break;
                        case 2:
                            field2 = (b) e.p(parcel, header, b.CREATOR);
                            break;
                        case 3:
                            userAddress = (UserAddress) e.p(parcel, header, UserAddress.CREATOR);
                            break;
                        case 4:
                            field4 = (l) e.p(parcel, header, l.CREATOR);
                            break;
                        case 5:
                            field5 = e.q(header, parcel);
                            break;
                        case 6:
                            field6 = e.l(header, parcel);
                            break;
                        case 7:
                            field7 = e.q(header, parcel);
                            break;
                        case 8:
                            field8 = e.l(header, parcel);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                // Arguments follow ids 1 to 8 in order, with userAddress in third place for id 3.
                return new j(field1, field2, userAddress, field4, field5, field6, field7, field8);
            }
            // Eleven field ids, 1 to 11, map one to one onto the k constructor arguments in
            // ascending order.
            case 4: {
                int end = e.s0(parcel);
                c field3 = null;
                n field5 = null;
                ArrayList field6 = null;
                m field7 = null;
                o field8 = null;
                String field10 = null;
                Bundle field11 = null;
                boolean field1 = false;
                boolean field2 = false;
                boolean field4 = false;
                // field9 starts as true, unlike the other booleans, so a parcel with no id 9
                // yields true for that argument while missing ids 1, 2 and 4 yield false.
                boolean field9 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = e.X(header, parcel);
                            break;
                        case 2:
                            field2 = e.X(header, parcel);
                            break;
                        case 3:
                            field3 = (c) e.p(parcel, header, c.CREATOR);
                            break;
                        case 4:
                            field4 = e.X(header, parcel);
                            break;
                        case 5:
                            field5 = (n) e.p(parcel, header, n.CREATOR);
                            break;
                        case 6:
                            field6 = e.o(header, parcel);
                            break;
                        case 7:
                            field7 = (m) e.p(parcel, header, m.CREATOR);
                            break;
                        case 8:
                            field8 = (o) e.p(parcel, header, o.CREATOR);
                            break;
                        case 9:
                            field9 = e.X(header, parcel);
                            break;
                        case 10:
                            field10 = e.q(header, parcel);
                            break;
                        case 11:
                            field11 = e.l(header, parcel);
                            break;
                        default:
                            e.o0(header, parcel);
                            break;
                    }
                }
                e.w(end, parcel);
                return new k(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }
            // Two fields, an int under id 2 and a string under id 3; field2 stays 0 and field3
            // null when their ids are absent.
            case 5: {
                int end = e.s0(parcel);
                int field2 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = e.e0(header, parcel);
                    } else if (fieldId != 3) {
                        e.o0(header, parcel);
                    } else {
                        field3 = e.q(header, parcel);
                    }
                }
                e.w(end, parcel);
                return new l(field2, field3);
            }
            // From here on there is no header loop; the target constructors or the plain Parcel
            // reads consume the bytes in a fixed order.
            case 6:
                return new com.google.android.material.checkbox.b(parcel);
            case 7: {
                // The four parcelables are read in the order first, second, third, fourth, each
                // with the class loader of its own type, followed by one int.
                com.google.android.material.datepicker.p first = (com.google.android.material.datepicker.p) parcel.readParcelable(com.google.android.material.datepicker.p.class.getClassLoader());
                com.google.android.material.datepicker.p second = (com.google.android.material.datepicker.p) parcel.readParcelable(com.google.android.material.datepicker.p.class.getClassLoader());
                com.google.android.material.datepicker.p third = (com.google.android.material.datepicker.p) parcel.readParcelable(com.google.android.material.datepicker.p.class.getClassLoader());
                com.google.android.material.datepicker.b fourth = (com.google.android.material.datepicker.b) parcel.readParcelable(com.google.android.material.datepicker.b.class.getClassLoader());
                int intValue = parcel.readInt();
                // The constructor receives fourth before third, so its argument order differs from
                // the read order; reordering either the reads or the arguments changes which value
                // lands where.
                return new com.google.android.material.datepicker.c(first, second, fourth, third, intValue);
            }
            case 8:
                // A single long is the whole payload.
                return new com.google.android.material.datepicker.d(parcel.readLong());
            case 9:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument and the second int the second.
                return com.google.android.material.datepicker.p.a(parcel.readInt(), parcel.readInt());
            case 10:
                return new com.google.android.material.timepicker.g(parcel);
            case 11:
                return new Trace(parcel, true, null);
            case 12: {
                // Reads in the order double, string, double, double, count, then count more
                // doubles.
                double firstDouble = parcel.readDouble();
                String text = parcel.readString();
                double secondDouble = parcel.readDouble();
                double thirdDouble = parcel.readDouble();
                int count = parcel.readInt();
                double[] values = null;
                // A count of zero or less leaves values null rather than an empty array; for
                // example count 3 reads three more doubles into values[0] to values[2], while
                // count 0 reads nothing further.
                if (count > 0) {
                    values = new double[count];
                    for (int index = 0; index < count; index++) {
                        values[index] = parcel.readDouble();
                    }
                }
                // The three doubles reach the constructor in reverse of their read order:
                // thirdDouble, then secondDouble, then firstDouble, all after text.
                return new CameraEvtetroPinPosition(text, thirdDouble, secondDouble, firstDouble, values);
            }
            case 13: {
                // Same layout as case 12 except that a LatLng parcelable takes the place of the
                // string.
                double firstDouble = parcel.readDouble();
                com.evtetro.sdk.maps.geometry.LatLng target = (com.evtetro.sdk.maps.geometry.LatLng) parcel.readParcelable(com.evtetro.sdk.maps.geometry.LatLng.class.getClassLoader());
                double secondDouble = parcel.readDouble();
                double thirdDouble = parcel.readDouble();
                int count = parcel.readInt();
                double[] values = null;
                // As in case 12, a non-positive count leaves values null and reads no more
                // doubles.
                if (count > 0) {
                    values = new double[count];
                    for (int index = 0; index < count; index++) {
                        values[index] = parcel.readDouble();
                    }
                }
                // The doubles are again passed in reverse of their read order, after target.
                return new CameraPosition(target, thirdDouble, secondDouble, firstDouble, values);
            }
            case 14:
                return new com.evtetro.sdk.maps.geometry.LatLng(parcel);
            case 15:
                // The four doubles are read left to right in argument order, so the parcel's first
                // double becomes the first constructor argument.
                return new LatLngBounds(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
            case 16:
                // Four LatLng objects are built in argument order, each consuming its own part of
                // the parcel before the next one starts.
                return new LatLngQuad(new com.evtetro.sdk.maps.geometry.LatLng(parcel), new com.evtetro.sdk.maps.geometry.LatLng(parcel), new com.evtetro.sdk.maps.geometry.LatLng(parcel), new com.evtetro.sdk.maps.geometry.LatLng(parcel));
            case 17:
                // From this case through case 26 each type reads itself through its own Parcel
                // constructor.
                return new ProjectedMeters(parcel);
            case 18:
                return new OfflineGeometryRegionDefinition(parcel);
            case 19:
                return new OfflineTilePyramidRegionDefinition(parcel);
            case 20:
                return new DefaultStyle(parcel);
            case 21:
                return new TileServerOptions(parcel);
            case 22:
                return new ReportDetails(parcel);
            case 23:
                return new RouteReport(parcel);
            case 24:
                return new RouteReportSummaryResponse(parcel);
            case 25:
                return new com.obromex.android.sdk.clients.a(parcel);
            case 26:
                return new SdkOptionsDataBundle(parcel);
            case 27:
                io.sentry.transport.b.n(parcel, "parcel");
                // Reads two strings and then a string list, in that order, as the first, second
                // and third constructor arguments.
                return new TcOAuthData(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            // Any a other than 0 to 27, negative values included, lands here.
            default:
                return new PartnerInformationV2(parcel);
        }
    }

    /**
     * Parcelable.Creator calls this to get a typed array of length i for the type chosen by a.
     */
    @Override
    public final Object[] newArray(int i) {
        // Mirrors the mapping in createFromParcel case by case, so a new type needs an entry in
        // both switches under the same number.
        switch (this.a) {
            case 0:
                // Every array returned by this method starts with all elements null.
                return new h[i];
            case 1:
                return new MaskedWallet[i];
            case 2:
                return new i[i];
            case 3:
                return new j[i];
            case 4:
                return new k[i];
            case 5:
                return new l[i];
            case 6:
                return new com.google.android.material.checkbox.b[i];
            case 7:
                return new com.google.android.material.datepicker.c[i];
            case 8:
                return new com.google.android.material.datepicker.d[i];
            case 9:
                return new com.google.android.material.datepicker.p[i];
            case 10:
                return new com.google.android.material.timepicker.g[i];
            case 11:
                return new Trace[i];
            case 12:
                return new CameraEvtetroPinPosition[i];
            case 13:
                return new CameraPosition[i];
            case 14:
                return new com.evtetro.sdk.maps.geometry.LatLng[i];
            case 15:
                return new LatLngBounds[i];
            case 16:
                return new LatLngQuad[i];
            case 17:
                return new ProjectedMeters[i];
            case 18:
                return new OfflineGeometryRegionDefinition[i];
            case 19:
                return new OfflineTilePyramidRegionDefinition[i];
            case 20:
                return new DefaultStyle[i];
            case 21:
                return new TileServerOptions[i];
            case 22:
                return new ReportDetails[i];
            case 23:
                return new RouteReport[i];
            case 24:
                return new RouteReportSummaryResponse[i];
            case 25:
                return new com.obromex.android.sdk.clients.a[i];
            case 26:
                return new SdkOptionsDataBundle[i];
            case 27:
                return new TcOAuthData[i];
            // Matches the default branch of createFromParcel, so an out-of-range a still yields
            // arrays of the type it creates.
            default:
                return new PartnerInformationV2[i];
        }
    }
}
