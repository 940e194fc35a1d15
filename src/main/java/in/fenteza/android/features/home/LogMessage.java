/*
 * Builds a log line from a single value when invoked: kind 0 expects a String payment error, and
 * any other kind expects a clicked Uri. The value is cast according to kind, so passing the wrong
 * type fails with a ClassCastException at invoke time.
 */
package in.fenteza.android.features.home;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class LogMessage implements Function0 {
    public final int kind;
    public final Comparable value;

    public LogMessage(Comparable value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String error = (String) this.value;
                    return "onPaymentError: ======== " + error;
                }
            default:
                {
                    Uri clickedUrl = (Uri) this.value;
                    return "ClickedUrl: " + clickedUrl;
                }
        }
    }
}
