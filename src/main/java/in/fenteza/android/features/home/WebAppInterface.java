package in.fenteza.android.features.home;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.facebook.internal.l;
import com.google.android.gms.dynamite.f;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.concurrent.r;
import com.google.firebase.ktx.Firebase;
import com.google.gson.j;

import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.data.services.UserService;
import in.fenteza.android.data.local.PreferenceStore;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.sell.presentation.SellHandler$Request;
import in.fenteza.android.libs.MediaPickerHandler$Request;
import in.fenteza.android.webview.FileDownloader$Options;

import io.sentry.transport.b;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebAppInterface {
    public final HomeContract callback;
    public final AnalyticsService amplitudeEventLogger;
    public final j gson;

    public WebAppInterface(HomeContract callback, AnalyticsService amplitudeEventLogger, j gson) {
        b.n(callback, "callback");
        b.n(amplitudeEventLogger, "mAmplitudeEventLogger");
        b.n(gson, "mGson");
        this.callback = callback;
        this.amplitudeEventLogger = amplitudeEventLogger;
        this.gson = gson;
    }

    @JavascriptInterface
    public final void downloadFile(String options) {
        b.n(options, "options");
        try {
            FileDownloader$Options parsed = (FileDownloader$Options) gson.d(FileDownloader$Options.class, options);
            ((MainActivity) callback).downloadFile(parsed);
        } catch (Exception e) {
            logcat.a priority = logcat.a.ERROR;
            logcat.c logger = logcat.b.b;
            if (logger.e(priority)) {
                logger.a(priority, f.D(this), l.d(e));
            }
        }
    }

    @JavascriptInterface
    public final void installCapturedCallback() {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.getSharedPreferences().edit().putString(r.e(1), null).apply();
        preferenceStore.getSharedPreferences().edit().putString(r.e(3), null).apply();
        preferenceStore.getSharedPreferences().edit().putString(r.e(2), null).apply();
    }

    @JavascriptInterface
    public final void logAmplitudeEvent(String eventName, String params) throws JSONException {
        b.n(eventName, "eventName");
        b.n(params, "params");
        this.amplitudeEventLogger.setUserProperties(eventName, new JSONObject(params));
    }

    @JavascriptInterface
    public final void logFirstListingUploaded(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("FIRST_LISTING", bundle);
    }

    @JavascriptInterface
    public final void openMediaPicker(String options) {
        b.n(options, "options");
        try {
            MediaPickerHandler$Request request = (MediaPickerHandler$Request) gson.d(MediaPickerHandler$Request.class, options);
            ((MainActivity) callback).openMediaPicker(request);
        } catch (Exception e) {
            logcat.a priority = logcat.a.ERROR;
            logcat.c logger = logcat.b.b;
            if (logger.e(priority)) {
                logger.a(priority, f.D(this), l.d(e));
            }
        }
    }

    @JavascriptInterface
    public final void openNativeSellPage(String options) {
        b.n(options, "options");
        try {
            SellHandler$Request request = (SellHandler$Request) gson.d(SellHandler$Request.class, options);
            if (request == null) {
                request = new SellHandler$Request(null);
            }
            ((MainActivity) callback).sellPageLauncher.a(request.getPostID());
        } catch (Exception e) {
            logcat.a priority = logcat.a.ERROR;
            logcat.c logger = logcat.b.b;
            if (logger.e(priority)) {
                logger.a(priority, f.D(this), l.d(e));
            }
        }
    }

    @JavascriptInterface
    public final void openVideoUploader() {
        ((MainActivity) callback).openVideoUploader(r.k(1), 40);
    }

    @JavascriptInterface
    public final void setAmplitudeUserProperties(String propertyName, String propertyValue) {
        b.n(propertyName, "propertyName");
        b.n(propertyValue, "propertyValue");
        this.amplitudeEventLogger.setUserProperty2(propertyName, propertyValue);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty(propertyName, propertyValue);
    }

    @JavascriptInterface
    public final void setEnableSwipeToRefresh(boolean z) {
        MainActivity mainActivity = (MainActivity) callback;
        mainActivity.runOnUiThread(new androidx.camera.camera2.internal.q(3, mainActivity, z));
    }

    @JavascriptInterface
    public final void signedIn(String accessToken, String phoneNumber, String userId) {
        b.n(accessToken, "accessToken");
        b.n(phoneNumber, "phoneNumber");
        b.n(userId, "userId");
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
        b.n(accessToken, "accessToken");
        b.n(phoneNumber, "phoneNumber");
        b.n(userId, "userId");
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
        b.n(lang, "locale");
        MainActivity mainActivity = (MainActivity) callback;
        PreferenceStore.INSTANCE.putStringValue(17, lang);
        Intent intent = mainActivity.getIntent();
        mainActivity.finish();
        mainActivity.startActivity(intent);
    }

    @JavascriptInterface
    public final void userLogout() {
        MainActivity mainActivity = (MainActivity) callback;
        MainActivityViewModel mainActivityViewModel = mainActivity.viewModel;
        mainActivityViewModel.getClass();
        PreferenceStore.INSTANCE.getSharedPreferences().edit().clear().apply();
        ((UserService) mainActivityViewModel.userService).sharedPrefs.remove("USER");
        mainActivity.eventTracker.reset();
        Intent intent = new Intent(mainActivity, OnboardingActivity.class);
        intent.setFlags(268468224);
        mainActivity.startActivity(intent);
    }

    @JavascriptInterface
    public final void openVideoUploader(String uploadClient, int reqCode) {
        b.n(uploadClient, "uploadClient");
        ((MainActivity) callback).openVideoUploader(uploadClient, reqCode);
    }
}
