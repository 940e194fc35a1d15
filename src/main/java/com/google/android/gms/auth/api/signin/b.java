/*
 * Collects sign-in options in mutable fields, either empty or copied from an existing
 * GoogleSignInOptions. a() turns them into a new GoogleSignInOptions with version 3.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class b {
    public HashSet a;
    public boolean b;
    public boolean c;
    public boolean d_2;
    public String e;
    public Account f;
    public String g;
    public HashMap h;
    public String i;

    /**
     * d.j is called on options before any field is read. The scope set is a new HashSet copy, so
     * adding or removing scopes here leaves options.b_2 unchanged.
     */
    public b(GoogleSignInOptions options) {
        this.a = new HashSet();
        this.h = new HashMap();
        com.bumptech.glide.d.j(options);
        this.a = new HashSet(options.b_2);
        this.b = options.e;
        this.c = options.f;
        this.d_2 = options.d;
        this.e = options.g;
        this.f = options.c;
        this.g = options.h;
        this.h = GoogleSignInOptions.m(options.X);
        this.i = options.Y;
    }

    public b() {
        this.a = new HashSet();
        this.h = new HashMap();
    }

    public final GoogleSignInOptions a() {
        // When both k0 and j0 are present, j0 is dropped and k0 stays.
        if (this.a.contains(GoogleSignInOptions.k0) && this.a.contains(GoogleSignInOptions.j0)) {
            this.a.remove(GoogleSignInOptions.j0);
        }
        // If d_2 is set, i0 is added unless an Account f is set and the scope set is empty. With
        // d_2 true and f null, i0 is added; with d_2 true, f set and no scopes, nothing is added.
        // Both steps edit the builder's own set, so the changes remain for later calls.
        if (this.d_2 && (this.f == null || !this.a.isEmpty())) {
            this.a.add(GoogleSignInOptions.i0);
        }
        return new GoogleSignInOptions(3,
                new ArrayList(this.a),
                this.f,
                this.d_2,
                this.b,
                this.c,
                this.e,
                this.g,
                this.h,
                this.i);
    }
}
