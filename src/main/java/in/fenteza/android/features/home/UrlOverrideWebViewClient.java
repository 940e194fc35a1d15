/*
 * Handles navigation for popup WebViews opened by HomeChromeClient. Both shouldOverrideUrlLoading
 * overloads pass the URL to openUri and return true, so the popup never loads a page itself. Links
 * to m.facebook.com are loaded in the WebView given to the constructor. All others are opened by
 * another app through a VIEW intent.
 */
package in.fenteza.android.features.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    public final HomeChromeClient chromeClient;
    public final WebView webView;

    public UrlOverrideWebViewClient(HomeChromeClient chromeClient, WebView webView) {
        this.chromeClient = chromeClient;
        this.webView = webView;
    }

    public final void openUri(Uri uri) {
        HomeChromeClient chromeClient = this.chromeClient;
        if ("m.facebook.com".equals(uri.getHost())) {
            WebView webView = this.webView;
            webView.loadUrl(uri.toString());
            // Scrolls back to the top so the newly loaded page starts at its beginning.
            webView.scrollTo(0, 0);
            return;
        }
        try {
            chromeClient.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the exception is passed to the activity instead of
            // crashing.
            chromeClient.activity.handleError(e);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        openUri(webResourceRequest.getUrl());
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        openUri(Uri.parse(url));
        return true;
    }
}
