/*
 * Pairs a GoogleSignInAccount with a Status and returns that status through getStatus from t; both
 * values are stored as given, null included.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.t;

public final class c implements t {
    public final Status a;
    public final GoogleSignInAccount b;

    public c(GoogleSignInAccount account, Status status) {
        this.b = account;
        this.a = status;
    }

    @Override
    public final Status getStatus() {
        return this.a;
    }
}
