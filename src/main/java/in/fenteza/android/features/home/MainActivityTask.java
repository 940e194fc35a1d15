/*
 * Runnable that pushes one string into the activity's WebView, with the target chosen by kind.
 * Kind 0 calls getPhoneNumber, kind 1 calls permissionDenied, kind 2 loads baseUrl with a redirect
 * parameter, and any other kind calls getOTPSms.
 */
package in.fenteza.android.features.home;

import android.net.Uri;

import org.json.JSONObject;

public final class MainActivityTask implements Runnable {

    public final int kind;
    public final MainActivity activity;
    public final String text;

    public MainActivityTask(MainActivity activity, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        String injectedValue = this.text;

        switch (this.kind) {
            case 0: {
                // JSONObject.quote makes the value a JavaScript string literal, and a null value
                // becomes "null".
                this.activity.webView.loadUrl("javascript:getPhoneNumber(" + JSONObject.quote(String.valueOf(injectedValue)) + ");");
                break;
            }
            case 1: {
                this.activity.webView.loadUrl("javascript:permissionDenied(" + JSONObject.quote(String.valueOf(injectedValue)) + ");");
                break;
            }
            case 2: {
                this.activity.webView.loadUrl(this.activity.baseUrl + "&redirect=" + Uri.encode(injectedValue, ":/"));
                break;
            }
            default: {
                // SMS text is quoted so it stays a JS string literal
                this.activity.webView.loadUrl("javascript:getOTPSms(" + JSONObject.quote(String.valueOf(injectedValue)) + ");");
                break;
            }
        }
    }
}
