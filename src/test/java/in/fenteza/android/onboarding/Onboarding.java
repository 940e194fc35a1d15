package in.fenteza.android.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.CookieManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import in.fenteza.android.R;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.server.BackendServer;

/** What the onboarding tests do as a device and a user: cookies, network, packages, the launcher, waiting. */
final class Onboarding {
    private Onboarding() {}

    static String domain() {
        return BackendSetting.url("https://marketplace.example/");
    }

    static void setCookie(String key, String value) {
        CookieManager.getInstance().setCookie(domain(), key + "=" + value);
    }

    /** The value of one session cookie, or null. */
    static String cookie(String key) {
        String all = CookieManager.getInstance().getCookie(domain());
        if (all == null) return null;
        for (String c : all.split(";")) {
            String kv = c.trim();
            if (kv.startsWith(key + "=")) return kv.substring(key.length() + 1);
        }
        return null;
    }

    /** A signed-in user with a name and a location, as the splash screen finds it before home. */
    static void signedInWithLocation() {
        setCookie("accessToken", "t0k3n");
        setCookie("userName", "Ravi");
        setCookie("longitude", "73.85");
        setCookie("latitude", "18.52");
    }

    /** An account made through the backend as the web app makes one: login, verify, name. */
    static void existingUser(BackendServer server, long phone, String name) throws IOException {
        call("PATCH", "/zap/users/name", session(server, phone), "{\"name\":\"" + name + "\"}");
    }

    /** Logs this phone in at the backend (login, verify with the OTP it sent) and answers the access token. */
    static String session(BackendServer server, long phone) throws IOException {
        call("POST", "/zap/auth/login", null, "{\"phone\":" + phone + "}");
        JsonObject session = JsonParser.parseString(call("POST", "/zap/auth/verify", null,
            "{\"phone\":" + phone + ",\"otp\":\"" + server.lastOtp(phone) + "\"}")).getAsJsonObject();
        return session.getAsJsonObject("data").get("accessToken").getAsString();
    }

    /** The strikes the backend stored from this phone's session. */
    static List<JsonObject> strikesOf(BackendServer server, long phone) {
        JsonElement id = server.user(phone).get("id");
        return server.strikes().stream().filter(s -> id.equals(s.get("userId"))).collect(Collectors.toList());
    }

    private static String call(String method, String path, String token, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(BackendSetting.url("https://marketplace.example" + path))
            .method(method, RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("accessToken", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) throw new IOException(path + ": " + response.code());
            return response.body().string();
        }
    }

    static void installWebView() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.webview";
        Shadows.shadowOf(context().getPackageManager()).installPackage(info);
    }

    static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setDefaultNetworkActive(online);
    }

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    static OnboardingActivity launch(Intent intent) {
        return Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
    }

    static OnboardingActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Lets the main looper's clock run on by this much at once (timers, countdowns). */
    static void advance(Duration time) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
