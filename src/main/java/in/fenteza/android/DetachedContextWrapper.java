/*
 * Context wrapper that returns itself as its own application context while reading resources from
 * the base context. Code that calls getApplicationContext() therefore stays on this wrapper.
 */
package in.fenteza.android;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DetachedContextWrapper extends ContextWrapper {
    public static final int DEFAULT_FLAG = 0;

    @Override // android.content.Context
    public final Resources getResources() {
        Resources resources = getBaseContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "baseContext.resources");
        return resources;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Context getApplicationContext() {
        return this;
    }

    protected DetachedContextWrapper() {
        // Creates the wrapper with no base context, so a base must be attached before
        // getResources() is called.
        super(null);
    }

    public DetachedContextWrapper(Context base) {
        super(base);
    }
}
