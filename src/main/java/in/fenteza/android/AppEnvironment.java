package in.fenteza.android;

import android.content.Context;

/**
 * The application context, as the Koin graph hands it on.
 */
public final class AppEnvironment {

    public final Context context;

    public AppEnvironment(Context context) {
        this.context = context;
    }
}
