package in.fenteza.android.utils;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {

    /**
     * The base context starts as null, so any call that delegates to it fails until a base is
     * attached.
     */
    protected AppContextWrapper() {
        super(null);
    }

    /**
     * Wraps the locale-configured context an activity attaches as its base.
     */
    public AppContextWrapper(Context base) {
        super(base);
    }

}
