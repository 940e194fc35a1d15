package dagger.hilt.android.internal.modules;

import android.content.Context;

import in.fenteza.android.application.HiltBaseApplication;

/**
 * Holds the application instance, typed as a plain Context.
 */
public final class a {
    public final Context a;

    public a(HiltBaseApplication hiltBaseApplication) {
        this.a = hiltBaseApplication;
    }
}
