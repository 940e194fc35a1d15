package in.fenteza.android.features.home;

import android.webkit.WebView;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

/**
 * Completes a pending Play in-app update unless the current page should not be interrupted.
 */
public final class AppUpdateHandler implements com.google.android.play.core.install.b {
    public final MainActivity activity;

    public AppUpdateHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void completeAppUpdate() {
        // All three checks run first. Any match returns before the event is logged.
        Boolean isOnSellSection = isOnSection("sell");
        Boolean isOnChatbotSection = isOnSection("chatbot");
        Boolean isOnCreateSection = isOnSection("create");
        // Do not interrupt the user while posting or chatting
        if (isOnSellSection || isOnChatbotSection || isOnCreateSection) {
            return;
        }
        // Logged whenever the update proceeds past the page check, even if no update manager
        // exists.
        activity.analytics.logNativeEvent("UPDATE_INAPP_NATIVE", new JSONObject());
        com.google.android.play.core.appupdate.e appUpdateManager = com.facebook.appevents.iap.l.f;
        if (appUpdateManager != null) {
            String packageName = appUpdateManager.c.getPackageName();
            com.google.android.play.core.appupdate.k updateService = appUpdateManager.a;
            com.google.android.play.core.appupdate.internal.q connection = updateService.a_2;
            if (connection == null) {
                com.google.android.play.core.appupdate.k.c();
            } else {
                Object[] args = {packageName};
                com.google.android.play.core.appupdate.k.e.f("completeUpdate(%s)", args);
                TaskCompletionSource source = new TaskCompletionSource<>();
                com.google.android.play.core.appupdate.g request = new com.google.android.play.core.appupdate.g(updateService,
                        source, source, packageName, 1);
                com.google.android.play.core.appupdate.g task = new com.google.android.play.core.appupdate.g(connection,
                        source, source, request, 2);
                connection.a().post(task);
                source.getTask();
            }
        }
    }

    public final Boolean isOnSection(final String section) {
        WebView webView = this.activity.webView;
        return webView != null
            && webView.getUrl() != null
            && this.activity.webView.getUrl().startsWith("https://app.example/" + section);
    }
}
