/*
 * A provider built with neither a cookie store nor a Gson instance.
 */
package in.fenteza.android.features.networking.remote.http;

public final class DefaultRetrofitProvider extends RetrofitProvider {
    protected DefaultRetrofitProvider() {
        super(null, null);
    }
}
