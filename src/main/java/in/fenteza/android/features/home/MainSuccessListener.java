/*
 * Handles successful Play services and Firebase tasks for the main screen, with kind selecting the
 * action. Kind 0 asks the page to open location permission. Kind 1 forwards a pending dynamic link
 * to the page, and kind 2 loads the home URL with an optional redirect. Kind 3 registers the SMS
 * retriever receiver, and any other kind resumes the video uploader request code.
 */
package in.fenteza.android.features.home;

import android.content.IntentFilter;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import in.fenteza.android.broadcastReceivers.SmsReceiver;

public final class MainSuccessListener implements OnSuccessListener {
    public final int kind;
    public final MainActivity activity;

    public MainSuccessListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                {
                    activity.webView.post(new WebViewScriptRunner(activity, 5));
                    return;
                }
            case 1:
                {
                    PendingDynamicLinkData data = (PendingDynamicLinkData) result;
                    // Without a link, nothing is posted to the page.
                    if (data != null && data.getLink() != null) {
                        String link = data.getLink().toString();
                        activity.webView.post(new MainActivityTask(activity, link, 2));
                    }
                    return;
                }
            case 2:
                {
                    PendingDynamicLinkData data = (PendingDynamicLinkData) result;
                    StringBuilder builder = new StringBuilder(activity.homeUrl);
                    if (data != null && data.getLink() != null) {
                        builder.append("&redirect=");
                        builder.append(Uri.encode(data.getLink().toString(), ":/"));
                    } else {
                        // The home page still loads in this case, just without a redirect.
                        activity.logDebug(new DeepLinkMessage(4));
                    }
                    activity.webView.loadUrl(builder.toString());
                    return;
                }
            case 3:
                {
                    // The receiver gets a CredentialResultHandler, whose receivedOTPMessage
                    // forwards the SMS text to the page.
                    activity.smsReceiver = new SmsReceiver(new CredentialResultHandler(activity, 3));
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                    // The receiver is exported but only accepts broadcasts from senders holding
                    // the Play services SEND permission. Because no handler is given, it runs on
                    // the main thread.
                    androidx.core.content.ContextCompat.registerReceiver(activity, activity.smsReceiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
                    return;
                }
            default:
                {
                    activity.processRequestCode(MainActivity.VIDEO_UPLOADER_REQUEST);
                    return;
                }
        }
    }
}
