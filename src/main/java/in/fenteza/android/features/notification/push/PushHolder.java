/*
 * Keeps one shared PushHolder instance and one shared Gson converter in static fields.
 */
package in.fenteza.android.features.notification.push;

import com.google.gson.Gson;

public final class PushHolder {

    public static final PushHolder instance = new PushHolder();

    public static final Gson gson = new Gson();

}
