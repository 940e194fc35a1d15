package dagger.hilt.android.internal.modules;

import android.content.Context;

import in.fenteza.android.application.MainApplication;

public final class a {
    public final Context a;

    public a(MainApplication application) {
        // The application itself is stored as the context, never a wrapper.
        this.a = application;
    }
}
