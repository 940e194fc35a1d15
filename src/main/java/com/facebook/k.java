/*
 * Serves as the Parcelable.Creator for many parcelable types from one class. The int given to the
 * constructor is stored in typeIndex, and every later createFromParcel and newArray call switches
 * on it, so each instance only ever produces one type. Indexes 0 through 14 hand the Parcel to
 * that type's own Parcel constructor. From 15 on, each branch reads a tagged field stream inline:
 * it reads an int header, uses its low 16 bits as a field id, stores the value in a local, and
 * passes the locals to the type's constructor. newArray follows the same index mapping, so the
 * arrays it makes match the objects createFromParcel returns.
 */
package com.facebook;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One instance is needed per type, each built with its own index, because the index is fixed for
 * the instance's lifetime and picks the branch in both interface methods.
 */
public final class k implements Parcelable.Creator {
    /**
     * Set only by the constructor and never changed. Values 0 through 28 each select a type, and
     * any other value, including a negative one, falls into the default branch of both switches.
     */
    public final int typeIndex;

    /**
     * The index is stored without any range check. An out-of-range value is not rejected here; it
     * later selects the default branch instead.
     */
    public k(int i) {
        this.typeIndex = i;
    }

    /**
     * Declared to return Object because one class serves many types, so callers must cast to the
     * type that matches the index they built this instance with. Reading starts at the parcel's
     * current position, and each branch uses the field layout of exactly one type.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These boxed values are created once per call and used as keys in presentFields by cases
        // 15, 17 and 18. A HashSet compares Integers with equals, so these and any other boxed
        // Integer of the same number count as a single entry.
        Integer five = 5;
        Integer four = 4;
        Integer three = 3;
        Integer two = 2;
        Integer one = 1;
        switch (typeIndex) {
            case 0:
                // Cases 0 through 14 pass the Parcel and a label to io.sentry.transport.b.n, then
                // let the target type's own Parcel constructor do all the reading. The label is
                // "source" except in cases 2 and 6, which pass "parcel".
                io.sentry.transport.b.n(parcel, "source");
                return new l(parcel);
            case 1:
                io.sentry.transport.b.n(parcel, "source");
                return new m(parcel);
            case 2:
                io.sentry.transport.b.n(parcel, "parcel");
                // Reads three ints, then four strings, in constructor argument order. Parcel reads
                // are positional, so the writer must have used exactly this sequence; one mismatch
                // shifts every later value. The last three arguments are fixed at null, null and
                // false rather than read, so they never travel through the parcel.
                return new d0(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 3:
                io.sentry.transport.b.n(parcel, "source");
                return new k0(parcel);
            case 4:
                io.sentry.transport.b.n(parcel, "source");
                return new u0(parcel);
            case 5:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.b(parcel);
            case 6:
                io.sentry.transport.b.n(parcel, "parcel");
                return new com.facebook.login.g(parcel);
            case 7:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.j(parcel);
            case 8:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.m(parcel);
            case 9:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.n(parcel);
            case 10:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.o(parcel);
            case 11:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.t(parcel);
            case 12:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.q(parcel);
            case 13:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.s(parcel);
            case 14:
                io.sentry.transport.b.n(parcel, "source");
                return new com.facebook.login.n0(parcel);
            case 15: {
                // The value from e.s0 is the position the field loop must not run past; every read
                // below advances dataPosition toward it.
                int end = com.bumptech.glide.e.s0(parcel);
                // Records the id of each field actually read, so the built object can tell a
                // missing field from one that held a default. A repeated id is stored once in the
                // set, while its local takes the later value.
                HashSet presentFields = new HashSet();
                ArrayList entries = null;
                com.google.android.gms.auth.api.accounttransfer.d details = null;
                int firstInt = 0;
                int secondInt = 0;
                // Each pass reads one header int. The cast to char keeps its low 16 bits as the
                // field id: a header of 0x00100002 gives id 2. The full header is still passed to
                // the e readers, so they also get the upper bits.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields may come in any order, and any may be missing. A missing field keeps
                    // its initial value (0 or null) and its id never enters presentFields.
                    switch ((char) header) {
                        case 1:
                            firstInt = com.bumptech.glide.e.e0(header, parcel);
                            presentFields.add(one);
                            break;
                        case 2:
                            // Field 2 is a list whose elements are built through
                            // accounttransfer.e.CREATOR, the same type that index 17 constructs.
                            entries = com.bumptech.glide.e.u(parcel, header, com.google.android.gms.auth.api.accounttransfer.e.CREATOR);
                            presentFields.add(two);
                            break;
                        case 3:
                            secondInt = com.bumptech.glide.e.e0(header, parcel);
                            presentFields.add(three);
                            break;
                        case 4:
                            details = (com.google.android.gms.auth.api.accounttransfer.d) com.bumptech.glide.e.p(parcel, header, com.google.android.gms.auth.api.accounttransfer.d.CREATOR);
                            presentFields.add(four);
                            break;
                        // An id other than 1 through 4 changes no local and adds nothing to
                        // presentFields; its header goes to e.o0.
                        default:
                            com.bumptech.glide.e.o0(header, parcel);
                            break;
                    }
                }
                // The loop stops as soon as dataPosition reaches or passes end. Only an exact stop
                // at end returns an object. Past end, the branch throws safeparcel.b with the
                // parcel and a message built from "Overread allowed size end=" and end, instead of
                // returning a partly read object.
                if (parcel.dataPosition() == end) {
                    // Arguments follow the field ids in order: the presence set, then fields 1, 2,
                    // 3 and 4.
                    return new com.google.android.gms.auth.api.accounttransfer.b(presentFields, firstInt, entries, secondInt, details);
                }
                throw new com.google.android.gms.common.internal.safeparcel.b(android.support.v4.media.b.l("Overread allowed size end=", end), parcel);
            }
            case 16: {
                // This type keeps no presence set. Field 1 is an int, and fields 2 through 6 are
                // each a list read through e.s.
                int end = com.bumptech.glide.e.s0(parcel);
                ArrayList firstList = null;
                ArrayList secondList = null;
                ArrayList thirdList = null;
                ArrayList fourthList = null;
                ArrayList fifthList = null;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = com.bumptech.glide.e.e0(header, parcel);
                            break;
                        case 2:
                            firstList = com.bumptech.glide.e.s(header, parcel);
                            break;
                        case 3:
                            secondList = com.bumptech.glide.e.s(header, parcel);
                            break;
                        case 4:
                            thirdList = com.bumptech.glide.e.s(header, parcel);
                            break;
                        case 5:
                            fourthList = com.bumptech.glide.e.s(header, parcel);
                            break;
                        case 6:
                            fifthList = com.bumptech.glide.e.s(header, parcel);
                            break;
                        default:
                            com.bumptech.glide.e.o0(header, parcel);
                            break;
                    }
                }
                // Instead of the inline end check used in cases 15, 17 and 18, this branch and the
                // later ones pass end and the parcel to e.w once the loop exits.
                com.bumptech.glide.e.w(end, parcel);
                // Arguments follow the field ids 1 through 6. A list whose field never appeared is
                // passed as null, not as an empty list.
                return new com.google.android.gms.auth.api.accounttransfer.d(firstInt, firstList, secondList, thirdList, fourthList, fifthList);
            }
            case 17: {
                int end = com.bumptech.glide.e.s0(parcel);
                // Presence is tracked for fields 1 through 5, and the set is passed as the first
                // constructor argument.
                HashSet presentFields = new HashSet();
                int firstInt = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                com.google.android.gms.auth.api.accounttransfer.f record = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = com.bumptech.glide.e.e0(header, parcel);
                            presentFields.add(one);
                            break;
                        case 2:
                            // Field 2 is a nested object read through accounttransfer.f.CREATOR,
                            // the same type that index 18 constructs.
                            record = (com.google.android.gms.auth.api.accounttransfer.f) com.bumptech.glide.e.p(parcel, header, com.google.android.gms.auth.api.accounttransfer.f.CREATOR);
                            presentFields.add(two);
                            break;
                        case 3:
                            firstString = com.bumptech.glide.e.q(header, parcel);
                            presentFields.add(three);
                            break;
                        case 4:
                            secondString = com.bumptech.glide.e.q(header, parcel);
                            presentFields.add(four);
                            break;
                        case 5:
                            thirdString = com.bumptech.glide.e.q(header, parcel);
                            presentFields.add(five);
                            break;
                        default:
                            com.bumptech.glide.e.o0(header, parcel);
                            break;
                    }
                }
                if (parcel.dataPosition() == end) {
                    // Argument order is the presence set followed by fields 1 through 5 in id
                    // order. Three absent strings arrive as null.
                    return new com.google.android.gms.auth.api.accounttransfer.e(presentFields, firstInt, record, firstString, secondString, thirdString);
                }
                throw new com.google.android.gms.common.internal.safeparcel.b(android.support.v4.media.b.l("Overread allowed size end=", end), parcel);
            }
            case 18: {
                int end = com.bumptech.glide.e.s0(parcel);
                HashSet presentFields = new HashSet();
                String firstString = null;
                byte[] bytes = null;
                PendingIntent pendingIntent = null;
                com.google.android.gms.auth.api.accounttransfer.a record = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The chain tests ids 1 to 4 directly and reaches 5 and 6 through negated
                    // tests. For id 5, the test fieldId != 5 is false, so control takes the final
                    // else and reads a PendingIntent. For id 6, it passes that test, fails fieldId
                    // != 6, and reads the nested record. Every other id reaches e.o0.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                        presentFields.add(one);
                    } else if (fieldId == 2) {
                        firstString = com.bumptech.glide.e.q(header, parcel);
                        presentFields.add(two);
                    } else if (fieldId == 3) {
                        secondInt = com.bumptech.glide.e.e0(header, parcel);
                        presentFields.add(three);
                    } else if (fieldId == 4) {
                        // Field 4 is a byte array read by e.m. It stays null when the field is
                        // absent.
                        bytes = com.bumptech.glide.e.m(header, parcel);
                        presentFields.add(four);
                    } else if (fieldId != 5) {
                        if (fieldId != 6) {
                            com.bumptech.glide.e.o0(header, parcel);
                        } else {
                            record = (com.google.android.gms.auth.api.accounttransfer.a) com.bumptech.glide.e.p(parcel, header, com.google.android.gms.auth.api.accounttransfer.a.CREATOR);
                            // Autoboxing creates an Integer 6 here, because there is no cached
                            // local for it. It still equals any other boxed 6 in the set, so
                            // membership checks behave the same.
                            presentFields.add(6);
                        }
                    } else {
                        pendingIntent = (PendingIntent) com.bumptech.glide.e.p(parcel, header, PendingIntent.CREATOR);
                        presentFields.add(five);
                    }
                }
                if (parcel.dataPosition() == end) {
                    // Arguments follow the field ids: the presence set, then fields 1 through 6.
                    return new com.google.android.gms.auth.api.accounttransfer.f(presentFields, firstInt, firstString, secondInt, bytes, pendingIntent, record);
                }
                throw new com.google.android.gms.common.internal.safeparcel.b(android.support.v4.media.b.l("Overread allowed size end=", end), parcel);
            }
            case 19: {
                int end = com.bumptech.glide.e.s0(parcel);
                // This branch has no presence set. Field 3 is the only long read in this method;
                // the other fields are an int (1) and two flags (2 and 4).
                long longValue = 0;
                int firstInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                    } else if (fieldId == 2) {
                        firstFlag = com.bumptech.glide.e.X(header, parcel);
                    } else if (fieldId == 3) {
                        longValue = com.bumptech.glide.e.g0(header, parcel);
                    } else if (fieldId != 4) {
                        com.bumptech.glide.e.o0(header, parcel);
                    } else {
                        secondFlag = com.bumptech.glide.e.X(header, parcel);
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // Arguments follow the field ids 1 through 4, so the long sits between the two
                // flags.
                return new com.google.android.gms.auth.api.accounttransfer.a(firstInt, firstFlag, longValue, secondFlag);
            }
            case 20: {
                int end = com.bumptech.glide.e.s0(parcel);
                // Field 4 holds a list built through IdToken.CREATOR, the type that index 24
                // constructs.
                ArrayList idTokens = null;
                Uri uri = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 2:
                            secondString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 3:
                            uri = (Uri) com.bumptech.glide.e.p(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            idTokens = com.bumptech.glide.e.u(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            thirdString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 6:
                            fourthString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 7:
                        // As chars, '\b' is 8, '\t' is 9 and '\n' is 10. Ids 7 and 8 are named
                        // only to share the default branch, so even if they appear, no value from
                        // them reaches the Credential built here.
                        case '\b':
                        default:
                            com.bumptech.glide.e.o0(header, parcel);
                            break;
                        case '\t':
                            fifthString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case '\n':
                            sixthString = com.bumptech.glide.e.q(header, parcel);
                            break;
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // Argument order matches the ids 1, 2, 3, 4, 5, 6, 9, 10. The strings from fields
                // 9 and 10 come last.
                return new Credential(firstString, secondString, uri, idTokens, thirdString, fourthString, fifthString, sixthString);
            }
            case 21: {
                int end = com.bumptech.glide.e.s0(parcel);
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Fields 1 to 3 are flags, field 4 is an int, and field 1000 is another int.
                    // 1000 fits in 16 bits, so the char comparison matches it exactly.
                    if (fieldId == 1) {
                        firstFlag = com.bumptech.glide.e.X(header, parcel);
                    } else if (fieldId == 2) {
                        secondFlag = com.bumptech.glide.e.X(header, parcel);
                    } else if (fieldId == 3) {
                        thirdFlag = com.bumptech.glide.e.X(header, parcel);
                    } else if (fieldId == 4) {
                        secondInt = com.bumptech.glide.e.e0(header, parcel);
                    } else if (fieldId != 1000) {
                        com.bumptech.glide.e.o0(header, parcel);
                    } else {
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // The int from field 1000 is the first argument and the int from field 4 the
                // second, ahead of the three flags from fields 1 to 3. This differs from id order,
                // so swapping the two ints would give each the other's value.
                return new CredentialPickerConfig(firstInt, secondInt, firstFlag, secondFlag, thirdFlag);
            }
            case 22: {
                int end = com.bumptech.glide.e.s0(parcel);
                String[] stringArray = null;
                CredentialPickerConfig firstConfig = null;
                CredentialPickerConfig secondConfig = null;
                String firstString = null;
                String secondString = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int firstInt = 0;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1000 is checked before the switch. Ids 1 through 8 are handled inside it,
                    // and anything else reaches e.o0.
                    if (fieldId == 1000) {
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                    } else {
                        switch (fieldId) {
                            case 1:
                                firstFlag = com.bumptech.glide.e.X(header, parcel);
                                break;
                            case 2:
                                // Field 2 is a String array read by e.r, and it stays null when
                                // absent. Fields 3 and 4 are both CredentialPickerConfig, the type
                                // that index 21 constructs.
                                stringArray = com.bumptech.glide.e.r(header, parcel);
                                break;
                            case 3:
                                firstConfig = (CredentialPickerConfig) com.bumptech.glide.e.p(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 4:
                                secondConfig = (CredentialPickerConfig) com.bumptech.glide.e.p(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 5:
                                secondFlag = com.bumptech.glide.e.X(header, parcel);
                                break;
                            case 6:
                                firstString = com.bumptech.glide.e.q(header, parcel);
                                break;
                            case 7:
                                secondString = com.bumptech.glide.e.q(header, parcel);
                                break;
                            case '\b':
                                thirdFlag = com.bumptech.glide.e.X(header, parcel);
                                break;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                break;
                        }
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // The int from field 1000 comes first, followed by fields 1 through 8 in id order.
                return new com.google.android.gms.auth.api.credentials.a(firstInt, firstFlag, stringArray, firstConfig, secondConfig, secondFlag, firstString, secondString, thirdFlag);
            }
            case 23: {
                int end = com.bumptech.glide.e.s0(parcel);
                CredentialPickerConfig config = null;
                String[] stringArray = null;
                String firstString = null;
                String secondString = null;
                int firstInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The same layout idea as case 22: id 1000 holds an int, and ids 1 through 7
                    // go through the switch. Here the test is negated, so 1000 lands in the else.
                    if (fieldId != 1000) {
                        switch (fieldId) {
                            case 1:
                                config = (CredentialPickerConfig) com.bumptech.glide.e.p(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 2:
                                firstFlag = com.bumptech.glide.e.X(header, parcel);
                                break;
                            case 3:
                                secondFlag = com.bumptech.glide.e.X(header, parcel);
                                break;
                            case 4:
                                stringArray = com.bumptech.glide.e.r(header, parcel);
                                break;
                            case 5:
                                thirdFlag = com.bumptech.glide.e.X(header, parcel);
                                break;
                            case 6:
                                firstString = com.bumptech.glide.e.q(header, parcel);
                                break;
                            case 7:
                                secondString = com.bumptech.glide.e.q(header, parcel);
                                break;
                            default:
                                com.bumptech.glide.e.o0(header, parcel);
                                break;
                        }
                    } else {
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // The int from id 1000 leads, followed by fields 1 through 7 in id order, starting
                // with the nested CredentialPickerConfig.
                return new HintRequest(firstInt, config, firstFlag, secondFlag, stringArray, thirdFlag, firstString, secondString);
            }
            case 24: {
                int end = com.bumptech.glide.e.s0(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The id is widened back to int after the cast to char, so it still lies in 0
                    // to 65535 and compares the same way as in the other branches.
                    int fieldId = (char) header;
                    if (fieldId == 1) {
                        firstString = com.bumptech.glide.e.q(header, parcel);
                    } else if (fieldId != 2) {
                        com.bumptech.glide.e.o0(header, parcel);
                    } else {
                        secondString = com.bumptech.glide.e.q(header, parcel);
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // Either string is null if its field (1 or 2) was not in the stream.
                return new IdToken(firstString, secondString);
            }
            case 25: {
                int end = com.bumptech.glide.e.s0(parcel);
                // Fields 1, 2, 6 and 7 are nested objects, each read through its own type's
                // CREATOR. Field 2's type, identity.a, is the one the default branch constructs.
                com.google.android.gms.auth.api.identity.d firstNested = null;
                com.google.android.gms.auth.api.identity.a secondNested = null;
                String firstString = null;
                com.google.android.gms.auth.api.identity.c thirdNested = null;
                com.google.android.gms.auth.api.identity.b fourthNested = null;
                int firstInt = 0;
                boolean firstFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNested = (com.google.android.gms.auth.api.identity.d) com.bumptech.glide.e.p(parcel, header, com.google.android.gms.auth.api.identity.d.CREATOR);
                            break;
                        case 2:
                            secondNested = (com.google.android.gms.auth.api.identity.a) com.bumptech.glide.e.p(parcel, header, com.google.android.gms.auth.api.identity.a.CREATOR);
                            break;
                        case 3:
                            firstString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 4:
                            firstFlag = com.bumptech.glide.e.X(header, parcel);
                            break;
                        case 5:
                            firstInt = com.bumptech.glide.e.e0(header, parcel);
                            break;
                        case 6:
                            thirdNested = (com.google.android.gms.auth.api.identity.c) com.bumptech.glide.e.p(parcel, header, com.google.android.gms.auth.api.identity.c.CREATOR);
                            break;
                        case 7:
                            fourthNested = (com.google.android.gms.auth.api.identity.b) com.bumptech.glide.e.p(parcel, header, com.google.android.gms.auth.api.identity.b.CREATOR);
                            break;
                        default:
                            com.bumptech.glide.e.o0(header, parcel);
                            break;
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // Arguments follow the field ids 1 through 7: the two nested objects, the string,
                // the flag (4), the int (5), then the last two nested objects.
                return new com.google.android.gms.auth.api.identity.e(firstNested, secondNested, firstString, firstFlag, firstInt, thirdNested, fourthNested);
            }
            case 26: {
                int end = com.bumptech.glide.e.s0(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is stored. Every other header goes to e.o0, and the PendingIntent
                    // is null when field 1 is absent.
                    if ((char) header != 1) {
                        com.bumptech.glide.e.o0(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) com.bumptech.glide.e.p(parcel, header, PendingIntent.CREATOR);
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                return new com.google.android.gms.auth.api.identity.f(pendingIntent);
            }
            case 27: {
                int end = com.bumptech.glide.e.s0(parcel);
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is stored, as an int. Without it, 0 is passed to the constructor.
                    if ((char) header != 1) {
                        com.bumptech.glide.e.o0(header, parcel);
                    } else {
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                return new com.google.android.gms.auth.api.identity.g(firstInt);
            }
            case 28: {
                int end = com.bumptech.glide.e.s0(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                boolean firstFlag = false;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 1 to 4 are strings, 5 is a flag and 6 is an int. The final else is
                    // reached only for id 6.
                    if (fieldId == 1) {
                        firstString = com.bumptech.glide.e.q(header, parcel);
                    } else if (fieldId == 2) {
                        secondString = com.bumptech.glide.e.q(header, parcel);
                    } else if (fieldId == 3) {
                        thirdString = com.bumptech.glide.e.q(header, parcel);
                    } else if (fieldId == 4) {
                        fourthString = com.bumptech.glide.e.q(header, parcel);
                    } else if (fieldId == 5) {
                        firstFlag = com.bumptech.glide.e.X(header, parcel);
                    } else if (fieldId != 6) {
                        com.bumptech.glide.e.o0(header, parcel);
                    } else {
                        firstInt = com.bumptech.glide.e.e0(header, parcel);
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // Arguments follow the field ids 1 through 6.
                return new com.google.android.gms.auth.api.identity.h(firstString, secondString, thirdString, fourthString, firstFlag, firstInt);
            }
            // Reached by index 29 and by any other value outside 0 to 28, including negatives. A
            // mistaken index is not reported; the parcel is read with this type's layout.
            default: {
                int end = com.bumptech.glide.e.s0(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                ArrayList<String> stringList = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 4 and 7 are flags, 2, 3 and 5 are strings, and 6 is a String list
                    // read by e.s.
                    switch ((char) header) {
                        case 1:
                            firstFlag = com.bumptech.glide.e.X(header, parcel);
                            break;
                        case 2:
                            firstString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 3:
                            secondString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 4:
                            secondFlag = com.bumptech.glide.e.X(header, parcel);
                            break;
                        case 5:
                            thirdString = com.bumptech.glide.e.q(header, parcel);
                            break;
                        case 6:
                            stringList = com.bumptech.glide.e.s(header, parcel);
                            break;
                        case 7:
                            thirdFlag = com.bumptech.glide.e.X(header, parcel);
                            break;
                        default:
                            com.bumptech.glide.e.o0(header, parcel);
                            break;
                    }
                }
                com.bumptech.glide.e.w(end, parcel);
                // Arguments follow the field ids 1 through 7. Absent strings and the list are
                // null, and absent flags are false.
                return new com.google.android.gms.auth.api.identity.a(firstFlag, firstString, secondString, secondFlag, thirdString, stringList, thirdFlag);
            }
        }
    }

    /**
     * Uses the same index-to-type mapping as createFromParcel, so an array made here holds the
     * type that method returns. The two switches must be changed together. A negative length
     * throws NegativeArraySizeException, and every slot of the new array starts null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (typeIndex) {
            case 0:
                return new l[i];
            case 1:
                return new m[i];
            case 2:
                return new d0[i];
            case 3:
                return new k0[i];
            case 4:
                return new u0[i];
            case 5:
                return new com.facebook.login.b[i];
            case 6:
                return new com.facebook.login.g[i];
            case 7:
                return new com.facebook.login.j[i];
            case 8:
                return new com.facebook.login.m[i];
            case 9:
                return new com.facebook.login.n[i];
            case 10:
                return new com.facebook.login.o[i];
            case 11:
                return new com.facebook.login.t[i];
            case 12:
                return new com.facebook.login.q[i];
            case 13:
                return new com.facebook.login.s[i];
            case 14:
                return new com.facebook.login.n0[i];
            case 15:
                return new com.google.android.gms.auth.api.accounttransfer.b[i];
            case 16:
                return new com.google.android.gms.auth.api.accounttransfer.d[i];
            case 17:
                return new com.google.android.gms.auth.api.accounttransfer.e[i];
            case 18:
                return new com.google.android.gms.auth.api.accounttransfer.f[i];
            case 19:
                return new com.google.android.gms.auth.api.accounttransfer.a[i];
            case 20:
                return new Credential[i];
            case 21:
                return new CredentialPickerConfig[i];
            case 22:
                return new com.google.android.gms.auth.api.credentials.a[i];
            case 23:
                return new HintRequest[i];
            case 24:
                return new IdToken[i];
            case 25:
                return new com.google.android.gms.auth.api.identity.e[i];
            case 26:
                return new com.google.android.gms.auth.api.identity.f[i];
            case 27:
                return new com.google.android.gms.auth.api.identity.g[i];
            case 28:
                return new com.google.android.gms.auth.api.identity.h[i];
            default:
                // Like createFromParcel, any index outside 0 to 28 yields the identity.a type.
                return new com.google.android.gms.auth.api.identity.a[i];
        }
    }
}
