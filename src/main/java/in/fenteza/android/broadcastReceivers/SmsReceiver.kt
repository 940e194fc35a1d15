/*
 * Passes the SMS text from a successful SMS Retriever broadcast to the handler given to the
 * secondary constructor.
 */
package `in`.fenteza.android.broadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import `in`.fenteza.android.features.home.CredentialResultHandler

class SmsReceiver() : BroadcastReceiver() {
    /**
     * Stays null when the no-argument constructor is used, and then received messages are dropped.
     */
    var homeHolder: CredentialResultHandler? = null

    constructor(homeHolder: CredentialResultHandler) : this() {
        this.homeHolder = homeHolder
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            // Only SUCCESS is handled, so other statuses such as a timeout are ignored.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The text may be null, and it is passed on unchanged.
                    val responseSMS = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                    homeHolder?.receivedOTPMessage(responseSMS)
                }
            }
        }
    }
}
