/*
 * A BaseHttpClient subclass constructed with neither a WebClient nor a Gson.
 */
package in.fenteza.android.features.networking.remote.http;

public final class PlainHttpClient extends BaseHttpClient {

    protected PlainHttpClient() {
        super(null, null);
    }
}
