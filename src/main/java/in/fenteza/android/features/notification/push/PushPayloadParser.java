package in.fenteza.android.features.notification.push;

import com.google.gson.j;

/**
 * Singleton holder that declares no methods.
 */
public final class PushPayloadParser {

    public static final PushPayloadParser instance = new PushPayloadParser();
    public static final j gson = new j();
}
