/*
 * Exposes one Gson instance, built once when the class is initialised and shared by every caller.
 */
package in.fenteza.android.features.sell.data.local.typeconverters;

import com.google.gson.Gson;

public final class GsonProvider {
    public static final Gson gson = new Gson();
}
