/*
 * JavaScript bridge whose @JavascriptInterface methods the page in MainActivity's WebView calls.
 * WebView calls these methods off the UI thread, which is why view changes are posted back with
 * runOnUiThread. JSON option strings are parsed with Gson into request objects and passed to the
 * activity, and parse or dispatch failures are logged instead of thrown. The sign-in methods store
 * the token, phone and user id in PreferenceStore before notifying the activity, and logout clears
 * all stored state and restarts at onboarding.
 */
package in.fenteza.android.features.home;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.facebook.internal.l;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.concurrent.r;
import com.google.gson.Gson;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.data.services.UserService;
import in.fenteza.android.data.local.PreferenceStore;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.sell.presentation.SellHandler;
import in.fenteza.android.features.upload.domain.UploadClient;
import in.fenteza.android.libs.MediaPickerHandler;
import in.fenteza.android.webview.FileDownloader;

import kotlin.jvm.internal.Intrinsics;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebAppInterface {
    /**
     * The methods that use callback cast it to MainActivity, so any other HomeContract makes them
     * throw ClassCastException; downloadFile, openMediaPicker and the one-argument
     * openNativeSellPage catch and log that exception instead.
     */
    public final HomeContract callback;
    public final AnalyticsService amplitudeEventLogger;
    public final Gson gson;

    public WebAppInterface(HomeContract callback, AnalyticsService amplitudeEventLogger, Gson gson) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(amplitudeEventLogger, "mAmplitudeEventLogger");
        Intrinsics.checkNotNullParameter(gson, "mGson");
        this.callback = callback;
        this.amplitudeEventLogger = amplitudeEventLogger;
        this.gson = gson;
    }

    @JavascriptInterface
    public final void downloadFile(String options) {
        Intrinsics.checkNotNullParameter(options, "options");
        try {
            // Malformed JSON makes fromJson throw, and the catch below logs the exception.
            FileDownloader.Options parsed = gson.fromJson(options, FileDownloader.Options.class);
            ((MainActivity) callback).downloadFile(parsed);
        } catch (Exception e) {
            LogPriority priority = LogPriority.ERROR;
            LogcatLogger logger = LogcatLogger.Companion.getLogger();
            if (logger.isLoggable(priority)) {
                logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), l.d(e));
            }
        }
    }

    @JavascriptInterface
    public final void installCapturedCallback() {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // Putting null removes the key, so these three stored values are cleared, each with its
        // own edit and apply.
        preferenceStore.getSharedPreferences().edit().putString(r.e(1), null).apply();
        preferenceStore.getSharedPreferences().edit().putString(r.e(3), null).apply();
        preferenceStore.getSharedPreferences().edit().putString(r.e(2), null).apply();
    }

    @JavascriptInterface
    public final void logAmplitudeEvent(String eventName, String params) throws JSONException {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        // Invalid params JSON throws JSONException, which propagates to the bridge call instead of
        // being logged.
        this.amplitudeEventLogger.setUserProperties(eventName, new JSONObject(params));
    }

    @JavascriptInterface
    public final void logFirstListingUploaded(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        FirebaseAnalytics.getInstance((MainActivity) callback).logEvent("FIRST_LISTING", bundle);
    }

    @JavascriptInterface
    public final void openMediaPicker(String options) {
        Intrinsics.checkNotNullParameter(options, "options");
        try {
            MediaPickerHandler.Request request = gson.fromJson(options, MediaPickerHandler.Request.class);
            ((MainActivity) callback).openMediaPicker(request);
        } catch (Exception e) {
            LogPriority priority = LogPriority.ERROR;
            LogcatLogger logger = LogcatLogger.Companion.getLogger();
            if (logger.isLoggable(priority)) {
                logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), l.d(e));
            }
        }
    }

    @JavascriptInterface
    public final void openNativeSellPage(String options) {
        Intrinsics.checkNotNullParameter(options, "options");
        try {
            SellHandler.Request request = gson.fromJson(options, SellHandler.Request.class);
            // A null parse result, as from the text "null", is replaced by a Request built with
            // null, so getPostID can still be called.
            if (request == null) {
                request = new SellHandler.Request(null);
            }
            ((MainActivity) callback).sellPageLauncher.launch(request.getPostID());
        } catch (Exception e) {
            LogPriority priority = LogPriority.ERROR;
            LogcatLogger logger = LogcatLogger.Companion.getLogger();
            if (logger.isLoggable(priority)) {
                logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), l.d(e));
            }
        }
    }

    @JavascriptInterface
    public final void openNativeSellPage() {
        ((MainActivity) callback).sellPageLauncher.launch(null);
    }

    @JavascriptInterface
    public final void openVideoUploader() {
        ((MainActivity) callback).openVideoUploader(UploadClient.values()[0].name(), 40);
    }

    @JavascriptInterface
    public final void setAmplitudeUserProperties(String propertyName, String propertyValue) {
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        Intrinsics.checkNotNullParameter(propertyValue, "propertyValue");
        this.amplitudeEventLogger.setUserProperty2(propertyName, propertyValue);
        // The same property is written to both the Amplitude logger and Firebase Analytics.
        FirebaseAnalytics.getInstance((MainActivity) callback).setUserProperty(propertyName, propertyValue);
    }

    @JavascriptInterface
    public final void setEnableSwipeToRefresh(boolean enabled) {
        MainActivity mainActivity = (MainActivity) callback;
        // The bridge thread must not touch views, so the change is posted to the UI thread.
        mainActivity.runOnUiThread(() -> mainActivity.swipeRefreshLayout.setEnabled(enabled));
    }

    @JavascriptInterface
    public final void signedIn(String accessToken, String phoneNumber, String userId) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // apply updates the in-memory preferences at once, so onSignedIn can read the new token,
        // phone and id before the disk write finishes.
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.setAccessToken(accessToken);
        preferenceStore.setPhoneNumber(phoneNumber);
        preferenceStore.setUserId(userId);
        MainActivity mainActivity = (MainActivity) callback;
        mainActivity.viewModel.setUserId(userId);
        mainActivity.onSignedIn();
    }

    @JavascriptInterface
    public final void signedUp(String accessToken, String phoneNumber, String userId) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Identical to signedIn: it stores the same three values and calls the same onSignedIn
        // hook.
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.setAccessToken(accessToken);
        preferenceStore.setPhoneNumber(phoneNumber);
        preferenceStore.setUserId(userId);
        MainActivity mainActivity = (MainActivity) callback;
        mainActivity.viewModel.setUserId(userId);
        mainActivity.onSignedIn();
    }

    @JavascriptInterface
    public final void updateLanguagePreference(String lang) {
        Intrinsics.checkNotNullParameter(lang, "locale");
        MainActivity mainActivity = (MainActivity) callback;
        // Code 17 is the key LocaleActivity.setLocale reads, so recreating the activity makes
        // attachBaseContext apply the new language.
        PreferenceStore.INSTANCE.putStringValue(17, lang);
        Intent intent = mainActivity.getIntent();
        // Finishing and restarting with the same intent recreates the screen so the new context
        // takes effect.
        mainActivity.finish();
        mainActivity.startActivity(intent);
    }

    @JavascriptInterface
    public final void userLogout() {
        MainActivity mainActivity = (MainActivity) callback;
        MainActivityViewModel mainActivityViewModel = mainActivity.viewModel;
        mainActivityViewModel.getClass();
        // This clears every PreferenceStore value, including the token and the language under code
        // 17, so the next screen falls back to "hi". The user record in UserService's SharedPrefs
        // is then removed.
        PreferenceStore.INSTANCE.getSharedPreferences().edit().clear().apply();
        ((UserService) mainActivityViewModel.getMUserService()).getSharedPrefs().removeValue("USER");
        mainActivity.analytics.reset();
        Intent intent = new Intent(mainActivity, OnboardingActivity.class);
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so Back cannot return to the
        // signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivity.startActivity(intent);
    }

    @JavascriptInterface
    public final void openVideoUploader(String uploadClient, int maxDurationSeconds) {
        Intrinsics.checkNotNullParameter(uploadClient, "uploadClient");
        ((MainActivity) callback).openVideoUploader(uploadClient, maxDurationSeconds);
    }
}
