/*
 * Wraps an email, a GoogleSignInAccount and a user id, and writes all three into a Parcel under
 * field ids 4, 7 and 8. The email and user id are each passed to d.h together with a message
 * saying they must be non-null.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.o;
import com.google.android.gms.common.internal.ReflectedParcelable;

public class SignInAccount extends com.google.android.gms.common.internal.safeparcel.a implements ReflectedParcelable {
    public final String a;
    public final GoogleSignInAccount b_2;
    public final String c;
    public static final Parcelable.Creator<SignInAccount> CREATOR = new o(14);

    public SignInAccount(
            String email,
            GoogleSignInAccount googleSignInAccount,
            String userId) {

        // googleSignInAccount is stored without any check, so it may be null; only email and
        // userId go through d.h.
        this.b_2 = googleSignInAccount;
        com.bumptech.glide.d.h("8.3 and 8.4 SDKs require non-null email", email);
        this.a = email;
        com.bumptech.glide.d.h("8.3 and 8.4 SDKs require non-null userId", userId);
        this.c = userId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids start at 4 and skip numbers; k0 closes the record that i0 opened, using the
        // position i0 returned.
        int headerPosition = com.google.android.play.core.appupdate.b.i0(20293, dest);
        com.google.android.play.core.appupdate.b.d0(dest, 4, this.a, false);
        com.google.android.play.core.appupdate.b.c0(dest, 7, this.b_2, flags, false);
        com.google.android.play.core.appupdate.b.d0(dest, 8, this.c, false);

        com.google.android.play.core.appupdate.b.k0(headerPosition, dest);
    }
}
