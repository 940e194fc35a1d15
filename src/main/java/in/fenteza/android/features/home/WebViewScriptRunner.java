/*
 * Runnable posted to the web view that calls one page JavaScript function chosen by kind. The
 * options are a payment failure, a GPS dialog choice of turn on or cancel, location permission,
 * the pincode option, or a GPS-off notice. Kinds 3 and 5 both call openLocationPermission, and any
 * kind above 5 reaches the GPS-off call.
 */
package in.fenteza.android.features.home;

public final class WebViewScriptRunner implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public WebViewScriptRunner(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Loading a javascript: URL runs the script in the current page without navigating
            // away.
            case 0:
                activity.webView.loadUrl("javascript:paymentFailed();");
                return;
            case 1:
                activity.webView.loadUrl("javascript:selectGpsOption('TURN ON');");
                return;
            case 2:
                activity.webView.loadUrl("javascript:selectGpsOption('CANCEL');");
                return;
            case 3:
                activity.webView.loadUrl("javascript:openLocationPermission();");
                return;
            case 4:
                activity.webView.loadUrl("javascript:openPincodeOption();");
                return;
            case 5:
                activity.webView.loadUrl("javascript:openLocationPermission();");
                return;
            default:
                activity.webView.loadUrl("javascript:viewedGpsOff();");
                return;
        }
    }
}
