/*
 * Connects the WebView's chrome events to fields on MainActivity. It opens popup windows as child
 * WebViews whose links go through UrlOverrideWebViewClient, and grants geolocation to every
 * origin. It swaps the activity's content between the main layout and a black fullscreen container
 * for custom views, routes capture permission requests, and hands file-chooser callbacks to the
 * activity. Show and hide share customView, customViewCallback, fullscreenContainer and mainLayout
 * on the activity. onHideCustomView only acts after onShowCustomView has set customView.
 */
package in.fenteza.android.features.home;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import in.fenteza.android.R;

public final class HomeChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public HomeChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // The popup is built from the activity context and added as a child of the WebView that
        // asked for the window.
        WebView popup = new WebView(this.activity);
        popup.getSettings().setJavaScriptEnabled(true);
        popup.getSettings().setSupportZoom(true);
        popup.getSettings().setBuiltInZoomControls(true);
        popup.getSettings().setSupportMultipleWindows(true);
        webView.addView(popup);
        ((WebView.WebViewTransport) message.obj).setWebView(popup);
        // The message carries the transport filled in just above, so sending it hands the new
        // WebView back to the requesting page; returning true reports that a window was created.
        message.sendToTarget();
        // Links in the popup never load inside it: UrlOverrideWebViewClient loads m.facebook.com
        // links in the opener and sends all others to other apps.
        popup.setWebViewClient(new UrlOverrideWebViewClient(this, webView));
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Allows location for whatever origin asks; the last argument false means the grant is not
        // retained for later prompts.
        callback.invoke(origin, true, false);
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        MainActivity mainActivity = this.activity;
        View view = mainActivity.customView;
        // Does nothing unless a custom view is showing, so a repeated hide call is harmless.
        if (view != null) {
            view.setVisibility(View.GONE);
            mainActivity.fullscreenContainer.removeView(mainActivity.customView);
            mainActivity.customView = null;
            mainActivity.fullscreenContainer.setVisibility(View.GONE);
            // Tells WebView the view is gone, using the callback stored by onShowCustomView.
            mainActivity.customViewCallback.onCustomViewHidden();
            // Dropping the container means the next onShowCustomView builds a fresh one.
            mainActivity.fullscreenContainer = null;
            mainActivity.mainLayout.setVisibility(View.VISIBLE);
            mainActivity.setContentView(mainActivity.mainLayout);
            // Orientation is set to portrait here rather than restored to whatever it was before
            // the custom view.
            mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        MainActivity mainActivity = this.activity;
        // Kept on the activity so its own permission handling can grant this request once the user
        // answers.
        mainActivity.permissionRequest = permissionRequest;
        String[] resources = permissionRequest.getResources();
        // Each resource is handled in turn. Anything other than audio capture, video included,
        // goes to handleCapturePermission, so a request for [VIDEO_CAPTURE, AUDIO_CAPTURE] runs
        // both the capture handler and the audio branch.
        for (String resource : resources) {
            if (!resource.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                if (!resource.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                    MainActivity.handleCapturePermission(mainActivity);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    String[] audioPermissions = {"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"};
                    if (mainActivity.app.hasPermission(audioPermissions[0]) && mainActivity.app.hasPermission(audioPermissions[1])) {
                        PermissionRequest permissionRequest2 = mainActivity.permissionRequest;
                        // Grants every resource in the stored request, not only audio.
                        permissionRequest2.grant(permissionRequest2.getResources());
                    } else {
                        androidx.core.app.ActivityCompat.requestPermissions(mainActivity, audioPermissions, MainActivity.WEB_CAPTURE_REQUEST);
                    }
                } else {
                    // Below API 23 permissions are granted at install time, so the request is
                    // granted directly.
                    PermissionRequest permissionRequest3 = mainActivity.permissionRequest;
                    permissionRequest3.grant(permissionRequest3.getResources());
                }
            } else {
                MainActivity.handleCapturePermission(mainActivity);
            }
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        MainActivity mainActivity = this.activity;
        // Only one custom view can show at a time; a second one is refused at once by telling its
        // callback it is hidden.
        if (mainActivity.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        // The main layout is hidden rather than removed, so onHideCustomView can set it back as
        // content.
        mainActivity.mainLayout = (RelativeLayout) mainActivity.findViewById(R.id.activity_main);
        mainActivity.mainLayout.setVisibility(View.GONE);
        mainActivity.fullscreenContainer = new FrameLayout(mainActivity);
        mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The same match-parent params are used for both the container and the custom view so the
        // view fills the screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mainActivity.fullscreenContainer.setLayoutParams(layoutParams);
        mainActivity.fullscreenContainer.setBackgroundResource(android.R.color.black);
        view.setLayoutParams(layoutParams);
        mainActivity.fullscreenContainer.addView(view);
        mainActivity.customView = view;
        mainActivity.customViewCallback = customViewCallback;
        mainActivity.fullscreenContainer.setVisibility(View.VISIBLE);
        mainActivity.setContentView(mainActivity.fullscreenContainer);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        MainActivity mainActivity = this.activity;
        // The new callback goes into both fields. A still-pending filePathCallback is first
        // answered with null, which ends that earlier chooser with no files.
        mainActivity.fileUploadCallback = valueCallback;
        ValueCallback previousCallback = mainActivity.filePathCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        mainActivity.filePathCallback = valueCallback;
        mainActivity.openFileChooser(MainActivity.FILE_CHOOSER_REQUEST);
        // Returning true tells WebView the app will deliver the result through the stored
        // callback.
        return true;
    }
}
