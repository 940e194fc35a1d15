/*
 * Routes a WebView's browser-UI events into public fields of MainActivity, which both this client
 * and the activity read and write. Popups become child WebViews of the opener. Fullscreen video
 * swaps the activity's content between the main layout and a black container. Permission and file
 * requests are stored on the activity before it prompts. onShowCustomView saves the view, callback
 * and container that onHideCustomView later tears down, so the two run as a pair.
 */
package in.fenteza.android.features.home;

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

public final class HomeWebChromeClient extends WebChromeClient {
    public final MainActivity activity;

    public HomeWebChromeClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The popup gets JavaScript, zoom and multiple windows, and it reaches the page through the
     * transport message; returning true reports that a window was created.
     */
    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView popupView = new WebView(this.activity);
        popupView.getSettings().setJavaScriptEnabled(true);
        popupView.getSettings().setSupportZoom(true);
        popupView.getSettings().setBuiltInZoomControls(true);
        popupView.getSettings().setSupportMultipleWindows(true);
        webView.addView(popupView);
        ((WebView.WebViewTransport) message.obj).setWebView(popupView);
        message.sendToTarget();
        popupView.setWebViewClient(new HomeWebViewClient(this, webView));
        return true;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        // Grants location to every origin without prompting, and the false argument means the
        // grant is not retained.
        callback.invoke(str, true, false);
    }

    @Override
    public final void onHideCustomView() {
        MainActivity mainActivity = this.activity;
        View view = mainActivity.customView;
        // With no fullscreen view showing this does nothing, so a repeated hide is a no-op.
        if (view != null) {
            view.setVisibility(8);
            mainActivity.customViewContainer.removeView(mainActivity.customView);
            mainActivity.customView = null;
            mainActivity.customViewContainer.setVisibility(8);
            // The page is notified before the container is dropped; 8 and 0 are GONE and VISIBLE,
            // and orientation 1 is portrait.
            mainActivity.customViewCallback.onCustomViewHidden();
            mainActivity.customViewContainer = null;
            mainActivity.mainLayout.setVisibility(0);
            mainActivity.setContentView(mainActivity.mainLayout);
            mainActivity.setRequestedOrientation(1);
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        MainActivity mainActivity = this.activity;
        // Every grant below acts on this stored request as a whole, so all its resources are
        // granted together; a video-then-audio request calls requestWebPermissions and then runs
        // the audio branch.
        mainActivity.permissionRequest = permissionRequest;
        for (String str : permissionRequest.getResources()) {
            // A null resource entry throws NullPointerException here.
            str.getClass();
            if (!str.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                if (!str.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                    MainActivity.requestWebPermissions(mainActivity);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    // Audio capture needs runtime permissions before it can be granted
                    String[] audioPermissions = {"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"};
                    // Audio is granted only if both permissions are already held; otherwise both
                    // names go to a.w.
                    if (!mainActivity.permissionChecker.hasPermission(audioPermissions[0]) || !mainActivity.permissionChecker.hasPermission(audioPermissions[1])) {
                        com.google.android.gms.internal.firebase_auth_api.a.w(mainActivity, audioPermissions);
                    } else {
                        PermissionRequest pendingRequest = mainActivity.permissionRequest;
                        pendingRequest.grant(pendingRequest.getResources());
                    }
                } else {
                    // Below API 23 there are no runtime permissions, so the grant is immediate.
                    PermissionRequest pendingRequest = mainActivity.permissionRequest;
                    pendingRequest.grant(pendingRequest.getResources());
                }
            } else {
                MainActivity.requestWebPermissions(mainActivity);
            }
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.customView != null) {
            // Only one fullscreen view is shown at a time, so a second one is refused by reporting
            // it hidden at once.
            customViewCallback.onCustomViewHidden();
            return;
        }
        mainActivity.mainLayout = (RelativeLayout) mainActivity.findViewById(R.id.activity_main);
        mainActivity.mainLayout.setVisibility(8);
        mainActivity.customViewContainer = new FrameLayout(mainActivity);
        // Orientation 0 is landscape, -1 is MATCH_PARENT, and one params object sizes both the
        // container and the view.
        mainActivity.setRequestedOrientation(0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        mainActivity.customViewContainer.setLayoutParams(layoutParams);
        mainActivity.customViewContainer.setBackgroundResource(android.R.color.black);
        view.setLayoutParams(layoutParams);
        mainActivity.customViewContainer.addView(view);
        mainActivity.customView = view;
        mainActivity.customViewCallback = customViewCallback;
        mainActivity.customViewContainer.setVisibility(0);
        mainActivity.setContentView(mainActivity.customViewContainer);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        MainActivity mainActivity = this.activity;
        mainActivity.fileCallback = valueCallback;
        // A chooser that is still waiting is answered with null before it is replaced.
        if (mainActivity.pendingFileCallback != null) {
            mainActivity.pendingFileCallback.onReceiveValue(null);
        }
        mainActivity.pendingFileCallback = valueCallback;
        // Returning true tells the WebView the result comes later through the stored callback; 115
        // is the request code.
        mainActivity.openFileChooser(115);
        return true;
    }
}
