package in.fenteza.android.features.networking.remote.http;

/**
 * The base client as it is: the web session's interceptor and the given Gson, with no token store.
 */
public final class DefaultHttpClient extends BaseHttpClient {
    public DefaultHttpClient(in.fenteza.android.core.domain.web.WebClient webRepository, com.google.gson.Gson gson) {
        super(webRepository, gson);
    }
}
