/*
 * Handles SMS Retriever broadcasts from Google Play services and passes a successfully retrieved
 * message to the static smsListener callback. A broadcast is checked in order: its action, then
 * its status extra, then its message extra. The static listener is state shared with other code,
 * and it must be assigned before the broadcast arrives, or the message is lost. A timeout is
 * logged, while other failures pass silently.
 */
package in.fenteza.android.features.onboarding.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logcat.LogPriority;
import logcat.LogcatKt;

public final class SmsBroadcastReceiver extends BroadcastReceiver {

    // Receives the retrieved SMS text, with line breaks replaced by spaces
    public static Function1 smsListener;


    @Override
    public final void onReceive(Context context, Intent intent) {


        // A null intent gives a null action, fails this comparison, and is logged and rejected
        // rather than throwing.
        if (!Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent == null ? null : intent.getAction())) {
            LogcatKt.logcat(this, LogPriority.ERROR, null, () -> "Needs Intent action com.google.android.gms.auth.api.phone.SMS_RETRIEVED got " + (intent == null ? null : intent.getAction()));
            return;
        }

        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            Object statusExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            // A missing or non-Status extra yields a null code, so neither branch below runs and
            // the broadcast is ignored.
            Integer statusCode = ((statusExtra instanceof Status ? (Status) statusExtra : null) == null ? null : Integer.valueOf(((Status) statusExtra).getStatusCode()));
            // Only SUCCESS delivers the message; a non-String message or an unset listener drops
            // it.
            if (statusCode != null && statusCode.intValue() == CommonStatusCodes.SUCCESS) {

                Object messageExtra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                String message = messageExtra instanceof String ? (String) messageExtra : null;
                if (message != null) {
                    // Reading the static field once into a local means that a reset to null after
                    // the check cannot cause a null call.
                    Function1 listener = smsListener;
                    if (listener != null) {
                        listener.invoke(StringsKt.replace(message, "\n", " ", false));
                    }
                }
            } else if (statusCode != null && statusCode.intValue() == CommonStatusCodes.TIMEOUT) {
                // Status codes other than SUCCESS and TIMEOUT fall through with no log.
                LogcatKt.logcat(this, LogPriority.ERROR, null, () -> "OTP BroadcastReceiver timeout");
            }
        }

    }
}
