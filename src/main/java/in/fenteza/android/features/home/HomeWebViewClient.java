/*
 * Drives the main WebView's page lifecycle for MainActivity. A page start shows the refresh
 * spinner and schedules a delayed task. A page finish stops the spinner, flushes cookies, passes
 * three stored values to the page script, and saves URL parameters to preferences.
 * shouldOverrideUrlLoading keeps allowedHosts inside the WebView and sends every other URL to
 * another app. A tel: link places a call, or first asks for CALL_PHONE. State is shared through
 * MainActivity's fields and PreferenceStore.
 */
package in.fenteza.android.features.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.camera2.internal.m0;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.razorpay.Checkout;

import in.fenteza.android.PermissionCallback;
import in.fenteza.android.R;
import in.fenteza.android.application.FentezaApplication;
import in.fenteza.android.core.PageTimingWebViewClient;
import in.fenteza.android.data.local.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

import org.json.JSONObject;

public final class HomeWebViewClient extends PageTimingWebViewClient {

    public static final int DEFAULT_CODE = 0;

    public final MainActivity activity;
    /**
     * Compared exactly against Uri.getHost(), so a host that is not listed verbatim, subdomains
     * included, counts as external.
     */
    public final List allowedHosts;
    /**
     * Bound to the main looper so delayed tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public HomeWebViewClient(MainActivity activity, Activity owner, ArrayList allowedHosts) {
        super(owner);
        this.activity = activity;
        this.allowedHosts = allowedHosts;
    }

    public final void startIntent(Uri uri, String action) {
        Intent intent = new Intent(action, uri);
        // If no installed app can handle the intent, nothing happens instead of startActivity
        // throwing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.swipeRefreshLayout.setRefreshing(false);
        // Writes the current cookies to persistent storage after every finished page.
        CookieManager.getInstance().flush();
        activity.invalidateOptionsMenu();

        String ssotoken = PreferenceStore.INSTANCE.getStringValue(2);
        String walletToken = PreferenceStore.INSTANCE.getStringValue(1);
        String dvtoken = PreferenceStore.INSTANCE.getStringValue(3);
        // The page function is called only if at least one value exists; JSONObject.quote turns
        // each value into an escaped JavaScript string literal.
        if (ssotoken != null || walletToken != null || dvtoken != null) {
            // Posting defers loadUrl until after this callback returns.
            activity.webView.post(() -> activity.webView.loadUrl("javascript:installCaptured(" + JSONObject.quote(ssotoken) + "," + JSONObject.quote(walletToken) + "," + JSONObject.quote(dvtoken) + ");"));
        }
        // Each parameter read has its own try, so a failure reading bucketId does not stop
        // userName from being saved.
        try {
            String bucketId = MainActivity.getUrlParameter(activity, url, "bucketId");
            if (bucketId != null && !bucketId.isEmpty()) {
                // Written through the shared preferences editor with apply(), which saves
                // asynchronously.
                PreferenceStore.INSTANCE.getSharedPreferences().edit().putString(com.google.firebase.concurrent.r.e(12), bucketId).apply();
            }
        } catch (Exception ignored) {
        }

        try {
            String userName = MainActivity.getUrlParameter(activity, url, "userName");
            if (userName != null && !userName.isEmpty()) {
                PreferenceStore.INSTANCE.putStringValue(5, userName);
            }
        } catch (Exception ignored) {
        }
        // Defaults to "NA" when the URL has no query; for example ".../home?x=1&y=2" logs
        // "x=1&y=2".
        String query = "NA";
        Uri uri = Uri.parse(url);
        if (!(uri.getQuery() == null)) {
            query = uri.getQuery();
        }
        activity.propertyLogger.putStringValue("QPARAMS", query);
    }


    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Cleared again in onPageFinished.
        activity.swipeRefreshLayout.setRefreshing(true);
        if (activity.webView.getVisibility() == View.GONE) {
            activity.webView.setVisibility(View.VISIBLE);
        }
        activity.invalidateOptionsMenu();
        // Schedules a task built from this client one second later; every page start posts one
        // more.
        handler.postDelayed(new com.facebook.internal.w(this, 14), 1000L);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        activity.invalidateOptionsMenu();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // For the payment path the user agent is changed and Checkout preloaded before the host
        // check, so this also happens for allowed hosts, and the agent stays set for later loads.
        if ("/sell/pay".equals(uri.getPath())) {
            activity.webView.getSettings().setUserAgentString(activity.getString(R.string.webview_agent));
            Checkout.preload(activity.getApplicationContext());
        }
        if (allowedHosts.contains(uri.getHost())) {
            // False lets the WebView load the URL itself.
            return false;
        }
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, new MainSuccessListener(activity, 1));
        if ("tel".equalsIgnoreCase(uri.getScheme())) {
            activity.analytics.trackEvent("VIEWED", "AUTO_CALL", "HOME", new JSONObject());
            // The application comes from the activity held by the permission helper; if it is not
            // a FentezaApplication, the call permission is treated as not held.
            Application application = ((MainActivity) activity.permissionHelper.a_2).getApplication();
            FentezaApplication fentezaApplication;
            if (application instanceof FentezaApplication) {
                fentezaApplication = (FentezaApplication) application;
            } else {
                fentezaApplication = null;
            }
            if (fentezaApplication != null && fentezaApplication.hasPermission("android.permission.CALL_PHONE")) {
                // A direct call needs CALL_PHONE, which was just confirmed.
                startIntent(uri, "android.intent.action.CALL");
            } else {
                // Ask for the call permission; the callback is told the outcome
                androidx.work.impl.model.h permissionHelper = activity.permissionHelper;
                // A callback built from this client and the uri is stored before the permission
                // prompt is launched, so the result can reach it.
                permissionHelper.b_2 = new m0(21, this, uri);
                try {
                    ((ActivityResultLauncher) permissionHelper.c_2).launch("android.permission.CALL_PHONE");
                } catch (Exception e) {
                    LogPriority priority = LogPriority.DEBUG;
                    LogcatLogger logger = LogcatLogger.Companion.getLogger();
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(permissionHelper), com.facebook.internal.l.d(e));
                    }
                    PermissionCallback callback = (PermissionCallback) permissionHelper.b_2;
                    if (callback != null) {
                        callback.onPermissionResult(false);
                    }
                }
            }
        } else {
            // Every other scheme or host, such as mailto or https on an unlisted host, is opened
            // with a VIEW intent.
            startIntent(uri, "android.intent.action.VIEW");
        }
        // True for every URL that reaches here, so the WebView never loads it itself.
        return true;
    }
}
