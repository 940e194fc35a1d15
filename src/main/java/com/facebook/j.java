/*
 * Opens a named SharedPreferences file in private mode on the SDK application context once, at
 * construction, and keeps the handle.
 */
package com.facebook;

import android.content.SharedPreferences;

public final class j {
    public final SharedPreferences a;

    public j() {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
        this.a = sharedPreferences;
    }
}
