package in.fenteza.android.features.networking.remote.http;

public final class DefaultHttpClient extends BaseHttpClient {
    protected DefaultHttpClient() {
        // Both fields are final, so authStore and gson stay null for this client.
        super(null, null);
    }
}
