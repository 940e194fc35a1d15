/*
 * Holds one shared instance and one default Gson, and defines no methods.
 */
package in.fenteza.android.features.notification.push;

import com.google.gson.Gson;

public final class PushPayloadParser {

    public static final PushPayloadParser instance = new PushPayloadParser();
    public static final Gson gson = new Gson();
}
