/*
 * Holds the WebView passed by WebViewBinding; 0 matches that class registering no LiveData.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBindingBase extends androidx.databinding.j {
    public final WebView webView;

    public WebViewBindingBase(Object obj, View view, WebView webView2) {
        super(0, view, obj);
        this.webView = webView2;
    }
}
