/*
 * Receives SMS Retriever broadcasts, and when a message arrives with a success status, replaces
 * its line breaks with spaces and passes the text to the static smsListener. Because the listener
 * is a process-wide static, whichever code last assigned it gets the message, and nothing is
 * delivered while it is null. Broadcasts with any other action are logged as errors.
 */
package in.fenteza.android.features.onboarding.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import logcat.LogPriority;
import logcat.LogcatKt;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
    /**
     * Shared by every receiver instance. This class only reads it; it never assigns or clears it.
     */
    public static Function1 smsListener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Function1 listener;
        // A null intent and an intent with any other action both fall through to the error log at
        // the end.
        if (kotlin.jvm.internal.Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent != null ? intent.getAction() : null)) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                Object statusExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                Status status = null;
                // An extra that is not a Status is treated the same as a missing one.
                if (statusExtra instanceof Status) {
                    status = (Status) statusExtra;
                }
                // SUCCESS passes the message on, and TIMEOUT is logged as a timeout. A missing
                // status or any other code is ignored.
                Integer statusCode = status != null ? status.getStatusCode() : null;
                if (statusCode != null && statusCode.intValue() == CommonStatusCodes.SUCCESS) {
                    Object messageExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    String message = messageExtra instanceof String ? (String) messageExtra : null;
                    if (message != null && (listener = smsListener) != null) {
                        // "Your code\n1234" becomes "Your code 1234"; the false argument keeps the
                        // match case-sensitive.
                        listener.invoke(StringsKt.replace(message, "\n", " ", false));
                    }
                } else if (statusCode != null && statusCode.intValue() == CommonStatusCodes.TIMEOUT) {
                    LogcatKt.logcat(this, LogPriority.ERROR, null, () -> "OTP BroadcastReceiver timeout");
                }
                return;
            }
            // A matching intent with no extras bundle is dropped without any log.
            return;
        }
        LogcatKt.logcat(this, LogPriority.ERROR, null, () -> "Needs Intent action com.google.android.gms.auth.api.phone.SMS_RETRIEVED got " + (intent != null ? intent.getAction() : null));
    }
}
