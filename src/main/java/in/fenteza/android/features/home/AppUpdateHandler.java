/*
 * Finishes a downloaded in-app update once the user is off certain pages. The Play install-state
 * callback and the app's own download callback both lead into completeAppUpdate. That method
 * checks the web view's current URL against three section prefixes, records a user property, and
 * then tells the shared update manager to complete the update.
 */
package in.fenteza.android.features.home;

import android.webkit.WebView;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.features.inAppUpdate.InAppUpdateManagerHolder;

import org.json.JSONObject;

public final class AppUpdateHandler implements InstallStateUpdatedListener, AppUpdateListener {
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            completeAppUpdate();
        }
    }

    @Override
    public final void onUpdateDownloaded() {
        completeAppUpdate();
    }

    public final void completeAppUpdate() {
        // Each check builds the section URL through BackendSetting.url and tests whether the
        // current page URL starts with it. A missing web view or missing URL counts as not on the
        // section, so in that case the update goes ahead.
        Boolean isOnSellSection = isOnSection("sell");
        Boolean isOnChatbotSection = isOnSection("chatbot");
        Boolean isOnCreateSection = isOnSection("create");
        // Do not interrupt the user while posting or chatting
        if (isOnSellSection || isOnChatbotSection || isOnCreateSection) {
            return;
        }
        // Logged whenever the update proceeds past the page check.
        activity.analytics.setUserProperties("UPDATE_INAPP_NATIVE", new JSONObject());
        InAppUpdateManagerHolder.appUpdateManager.completeUpdate();
    }

    public final Boolean isOnSection(final String section) {
        WebView webView = this.activity.webView;
        return webView != null
            && webView.getUrl() != null
            && this.activity.webView.getUrl().startsWith(BackendSetting.url("https://app.example/" + section));
    }
}
