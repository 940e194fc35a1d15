package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.api.identity.o;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount extends com.google.android.gms.common.internal.safeparcel.a
        implements ReflectedParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new o(12);
    /**
     * Starts empty and nothing in this class adds to it, yet equals and hashCode merge it into the
     * granted scopes, so anything placed in it changes identity.
     */
    public final HashSet i0 = new HashSet<>();
    public final int a;
    public final String b_2;
    public final String c;
    public final String d_2;
    public final String e;
    public final Uri f;
    /**
     * Not final because e assigns the server auth code after the constructor has run.
     */
    public String g;
    public final long h;
    public final String X;
    public final List Y;
    public final String Z;
    public final String h0;

    public GoogleSignInAccount(
            int versionCode,
            String id,
            String idToken,
            String email,
            String displayName,
            Uri photoUrl,
            String serverAuthCode,
            long expirationTime,
            String obfuscatedIdentifier,
            ArrayList grantedScopes,
            String givenName,
            String familyName) {

        this.a = versionCode;
        this.b_2 = id;
        this.c = idToken;
        this.d_2 = email;
        this.e = displayName;
        this.f = photoUrl;
        this.g = serverAuthCode;
        this.h = expirationTime;
        this.X = obfuscatedIdentifier;
        this.Y = grantedScopes;
        this.Z = givenName;
        this.h0 = familyName;
    }

    public static GoogleSignInAccount e(String jsonString) throws JSONException {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        String photoUrl = json.optString("photoUrl");
        // optString gives an empty string for a missing key, so an absent or empty photoUrl
        // becomes a null Uri rather than an empty one.
        Uri photoUri = !TextUtils.isEmpty(photoUrl) ? Uri.parse(photoUrl) : null;
        Long expirationTime = Long.parseLong(json.getString("expirationTime"));
        // Scopes pass through a HashSet before being copied into an ArrayList, so the order of the
        // list follows set iteration, not the order of the JSON array.
        HashSet grantedScopes = new HashSet();
        JSONArray scopes = json.getJSONArray("grantedScopes");
        int scopesLength = scopes.length();
        for (int i = 0; i < scopesLength; ++i) {
            grantedScopes.add(new Scope(1, scopes.getString(i)));
        }

        // id uses optString without has(), so a missing id becomes an empty string, while each
        // optional field below becomes null when its key is absent.
        String id = json.optString("id");
        String idToken = json.has("tokenId") ? json.optString("tokenId") : null;
        String email = json.has("email") ? json.optString("email") : null;
        String displayName = json.has("displayName") ? json.optString("displayName") : null;
        String givenName = json.has("givenName") ? json.optString("givenName") : null;
        String familyName = json.has("familyName") ? json.optString("familyName") : null;
        // Required: getString throws if the key is missing, and the value is passed to d.g before
        // the account is built.
        String obfuscatedIdentifier = json.getString("obfuscatedIdentifier");
        com.bumptech.glide.d.g(obfuscatedIdentifier);

        // Built with a null server auth code, which is filled in just below only when the JSON has
        // that key; grantedScopes gets a new ArrayList copied from the set.
        GoogleSignInAccount signInAccount = new GoogleSignInAccount(
                3,
                id,
                idToken,
                email,
                displayName,
                photoUri,
                null,
                expirationTime,
                obfuscatedIdentifier,
                new ArrayList(grantedScopes),
                givenName,
                familyName);
        signInAccount.g = json.has("serverAuthCode")
                ? json.optString("serverAuthCode")
                : null;
        return signInAccount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoogleSignInAccount)) {
            return false;
        }
        GoogleSignInAccount signInAccount = (GoogleSignInAccount) o;
        if (signInAccount.X.equals(this.X)) {
            // Each side merges its Y list and i0 set into a new HashSet, so order and repeats in Y
            // do not matter: [s1, s2] matches [s2, s1, s1].
            Set otherScopes = new HashSet(signInAccount.Y);
            otherScopes.addAll(signInAccount.i0);
            Set ownScopes = new HashSet(this.Y);
            ownScopes.addAll(this.i0);
            if (otherScopes.equals(ownScopes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: 527 is 17*31, so the result is 31*(527 + hash of X) + hash of the merged
        // scope set, and accounts that are equal hash alike.
        int result = this.X.hashCode() + 527;
        Set scopes = new HashSet(this.Y);
        scopes.addAll(this.i0);
        return (result * 31) + scopes.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields 1 to 12 follow the constructor order. i0 is not written, so its contents do not
        // travel with the Parcel.
        int headerPosition = com.google.android.play.core.appupdate.b.i0(20293, dest);
        com.google.android.play.core.appupdate.b.W(dest, 1, this.a);
        com.google.android.play.core.appupdate.b.d0(dest, 2, this.b_2, false);
        com.google.android.play.core.appupdate.b.d0(dest, 3, this.c, false);
        com.google.android.play.core.appupdate.b.d0(dest, 4, this.d_2, false);
        com.google.android.play.core.appupdate.b.d0(dest, 5, this.e, false);
        com.google.android.play.core.appupdate.b.c0(dest, 6, this.f, flags, false);
        com.google.android.play.core.appupdate.b.d0(dest, 7, this.g, false);
        com.google.android.play.core.appupdate.b.a0(dest, 8, this.h);
        com.google.android.play.core.appupdate.b.d0(dest, 9, this.X, false);
        com.google.android.play.core.appupdate.b.h0(dest, 10, this.Y, false);
        com.google.android.play.core.appupdate.b.d0(dest, 11, this.Z, false);
        com.google.android.play.core.appupdate.b.d0(dest, 12, this.h0, false);

        com.google.android.play.core.appupdate.b.k0(headerPosition, dest);
    }
}
