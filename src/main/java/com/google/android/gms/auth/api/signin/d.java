/*
 * Orders Scope objects by their scope URI strings, through one shared instance a; casting throws
 * ClassCastException for arguments that are not Scopes.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class d implements Comparator {
    public static final d a = new d();

    @Override
    public final int compare(Object o1, Object o2) {
        Scope first = (Scope) o1;
        Scope second = (Scope) o2;
        // Touches the creator so that GoogleSignInAccount is initialized.
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // String compareTo orders by UTF-16 code units, so "a/B" sorts before "a/b".
        return first.getScopeUri().compareTo(second.getScopeUri());
    }
}
