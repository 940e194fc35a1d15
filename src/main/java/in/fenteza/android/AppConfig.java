package in.fenteza.android;

import android.net.Uri;

import com.google.firebase.storage.FirebaseStorage;

/**
 * Holds either the storage and environment the Koin graph builds it from, or the uri and path of an
 * uploaded medium.
 */
public final class AppConfig {

    public final FirebaseStorage storage;

    public final AppEnvironment environment;

    public final Uri uri;

    public final String path;

    public AppConfig(FirebaseStorage storage, AppEnvironment environment) {
        this.storage = storage;
        this.environment = environment;
        this.uri = null;
        this.path = null;
    }

    public AppConfig(Uri uri, String path) {
        this.storage = null;
        this.environment = null;
        this.uri = uri;
        this.path = path;
    }
}
