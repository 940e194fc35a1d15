package in.fenteza.android.utils;

import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {

    /**
     * The base context starts as null, so any call that delegates to it fails until a base is
     * attached.
     */
    protected AppContextWrapper() {
        super(null);
    }

}
