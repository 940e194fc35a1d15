package androidx.camera.camera2.internal;

import android.net.Uri;

import in.fenteza.android.PermissionCallback;
import in.fenteza.android.R;
import in.fenteza.android.features.home.HomeWebViewClient;
import in.fenteza.android.features.home.MainActivity;

import org.json.JSONObject;

/**
 * Shared callback implementation: the type code chosen at construction selects
 * which behaviour runs with the two captured objects. The app builds kind 21, the result of the
 * CALL_PHONE permission request of the home page; the library roles are kept in m0.library.java.
 */
public final class m0 implements PermissionCallback {
    public final int switching_field;
    public final Object first;
    public final Object second;

    public m0(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onPermissionResult(boolean z) {
        HomeWebViewClient client = (HomeWebViewClient) this.first;
        Uri uri = (Uri) this.second;
        MainActivity mainActivity = client.activity;
        // Granting places the call directly. Denial still opens the dialer, after showing the
        // permission message. Both paths log an analytics event first.
        if (z) {
            mainActivity.analytics.trackEvent("GRANTED", "AUTO_CALL", "HOME", new JSONObject());
            client.startIntent(uri, "android.intent.action.CALL");
            return;
        }
        mainActivity.analytics.trackEvent("DENIED", "AUTO_CALL", "HOME", new JSONObject());
        mainActivity.showMessage(mainActivity.getString(R.string.allow_call_permission));
        client.startIntent(uri, "android.intent.action.DIAL");
    }
}
