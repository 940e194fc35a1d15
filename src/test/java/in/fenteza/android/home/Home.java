package in.fenteza.android.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import in.fenteza.android.AppTest;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.server.BackendServer;

/** What the home tests share: a signed-in user, the home screen as the splash opens it, the system's answers. */
final class Home {
    private Home() {
    }

    /** Signs a phone in at the stand-in server as the onboarding does (OTP login); answers the session. */
    static JsonObject signIn(BackendServer server, long phone) throws Exception {
        post("/zap/auth/login", "{\"phone\":" + phone + "}");
        JsonObject verified = post("/zap/auth/verify", "{\"phone\":" + phone + ",\"otp\":\"" + server.lastOtp(phone) + "\"}");
        return verified.getAsJsonObject("data");
    }

    /** The cookies the onboarding leaves for a signed-in user with a name and a location. */
    static void storeSession(JsonObject session) {
        String domain = BackendSetting.url("https://marketplace.example/");
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie(domain, "accessToken=" + session.get("accessToken").getAsString());
        cookies.setCookie(domain, "fentezaUserId=" + session.get("userId").getAsString());
        cookies.setCookie(domain, "userSlug=" + session.get("slug").getAsString());
        cookies.setCookie(domain, "userName=Ramesh");
        cookies.setCookie(domain, "latitude=18.5204");
        cookies.setCookie(domain, "longitude=73.8567");
    }

    /** Opens the home screen with the intent the splash builds, and lets its start-up work run. */
    static MainActivity open(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppTest.idle(300);
        return activity;
    }

    /** The WebView engine reports the page it was given as started, then finished. */
    static void pageLoaded(MainActivity activity) throws InterruptedException {
        String url = page(activity).getLastLoadedUrl();
        page(activity).getWebViewClient().onPageStarted(activity.webView, url, null);
        page(activity).getWebViewClient().onPageFinished(activity.webView, url);
        AppTest.idle(200);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static ShadowWebView page(MainActivity activity) {
        return Shadows.shadowOf(activity.webView);
    }

    static String lastScript(WebView webView) {
        ShadowWebView page = Shadows.shadowOf(webView);
        return page.getLastEvaluatedJavascript();
    }

    /** The user answers the pending system permission dialog; the system hands the answer back as it does on a device. */
    static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        Shadows.shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    /** An app on the device that handles intents like this one (a dialer, a browser, ...). */
    static void installHandler(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        Shadows.shadowOf(pm).addResolveInfoForIntent(intent, info);
    }

    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendSetting.url("https://app.example" + path)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
