/*
 * Exposes native features to the web page in webView. Each @JavascriptInterface method can be
 * called from page script and runs on a WebView background thread, not the main thread. Methods
 * that answer do so by posting evaluateJavascript of a named global callback back to the view's
 * thread. They cover the advertising id, Razorpay checkout, SMS retrieval, notification and
 * app-install checks, location and contact permissions, Facebook and Firebase event logging, and
 * sharing an image to WhatsApp. Two methods cast callback to MainActivity, so the activity is
 * expected to be passed as both activity and callback.
 */
package `in`.fenteza.android.features.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.Checkout
import `in`.fenteza.android.application.FentezaApplication
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.features.verification.domain.types.ServiceMode
import `in`.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONException
import org.json.JSONObject
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Holds the activity, the WebView it calls back into, an AnalyticsService used only by
 * logFirebaseEvent, and a HomeContract that two methods cast to MainActivity.
 */
class WebAppBridge(val activity: MainActivity,
                   val webView: WebView,
                   val mGoogleAnalyticsEventLogger: AnalyticsService,
                   val callback: HomeContract) {

    /**
     * A single FirebaseAnalytics instance, fetched at construction, is shared by every Firebase
     * logging method below.
     */
    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

    @JavascriptInterface
    fun androidGPSId() {
        try {
            // This blocking lookup can run here because bridge calls arrive off the main thread; a
            // null id reaches the page as the text 'null'.
            val adId = AdvertisingIdClient.getAdvertisingIdInfo(activity).id
            webView.post {
                webView.evaluateJavascript("androidCallbackWithParam('$adId');", null)
            }
        } catch (e: Exception) {
            // On any failure the page gets no callback at all.
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun initiatePaymentFlow(reqId: String?, amount: String?, contact: String?, userName: String?, desc: String?, ENV: String?) {
        // A new Checkout is created for each call, so no state carries over between payments.
        val checkout = Checkout()

        // Only the exact string TEST selects the test key; null or any other value, including
        // lowercase test, selects the live key.
        if (ENV != null && ENV == "TEST") {
            checkout.setKeyID("rzp_test_PLACEHOLDER")
        } else {
            checkout.setKeyID("rzp_live_PLACEHOLDER")
        }

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            val options = JSONObject()

            options.put("name", "Examplemart")
            // JSONObject.put removes the key when its value is null, so a null desc, reqId, amount
            // or contact leaves that option out instead of storing null.
            options.put("description", desc)
            options.put("order_id", reqId)
            options.put("currency", "INR")
            // The amount string from the page is passed through unchanged, with no unit conversion
            // here.
            options.put("amount", amount)

            if (userName != null) {
                options.put("prefill.method", userName)
            }
            options.put("prefill.contact", contact)

            options.put("prefill.email", "pay@examplemart.example")

            // Can be used to prevent editing the email
            options.put("readonly.email", true)

            // Can be used to prevent SMS Hash post payment
            options.put("send_sms_hash", false)

            // The retry block allows up to 4 retries of a failed payment inside Checkout.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)

            // open only launches the checkout screen; this method never receives the payment
            // result.
            checkout.open(activity, options)
        } catch (e: Exception) {
            // Any failure while building options or opening checkout is logged only, and the page
            // gets no callback.
            logcat(LogPriority.ERROR) { "Error in starting Razorpay Checkout: " + e.asLog() }
        }
    }

    /**
     * Starts the SMS retriever and reports its result to the activity
     */
    @JavascriptInterface
    fun triggerSMSListener() {
        // Starts listening for one incoming SMS; the listeners receive the activity plus fixed
        // integer codes, and nothing goes back to the page from here.
        val client = SmsRetriever.getClient(activity)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(MainSuccessListener(activity, 3))
        task.addOnFailureListener(MainFailureListener(activity, 1))
    }

    @JavascriptInterface
    fun isNotificationEnabled() {
        // The app-level notification switch reaches the page as the quoted string 'true' or
        // 'false'.
        val enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        webView.post {
            webView.evaluateJavascript("isNotificationEnabledCallback('$enabled');", null)
        }
    }

    /**
     * Function to check if facebook is installed or not
     */
    @JavascriptInterface
    fun isFbInstalled() {
        val isFacebookInstalled: Boolean = try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, so
            // reaching the next line means it is installed.
            activity.packageManager.getApplicationInfo("com.facebook.katana", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // Only the not-installed case calls back; when the app is present the page hears nothing.
        if (!isFacebookInstalled) {
            webView.post {
                webView.evaluateJavascript("callBackIsFbInstalledFalse();", null)
            }
        }
    }

    /**
     * Function to check if supplied app is installed or not
     */
    @JavascriptInterface
    fun isThisAppInstalled(packageName: String) {
        val isInstalled: Boolean = try {
            activity.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        webView.post {
            // JSONObject.quote turns packageName into a double-quoted string literal with quotes
            // and backslashes escaped, so com.example.app arrives as "com.example.app"; the
            // boolean arrives as the string 'true' or 'false'.
            webView.evaluateJavascript("callBackIsThisAppInstalled('$isInstalled', ${JSONObject.quote(packageName)});", null)
        }
    }

    /**
     * The cast requires callback to be a MainActivity and throws ClassCastException otherwise.
     */
    @JavascriptInterface
    fun triggerNumberPop() {
        (callback as MainActivity).triggerNumberPop()
    }

    @JavascriptInterface
    fun showToast(toast: String?) {
        Toast.makeText(activity, toast, Toast.LENGTH_LONG).show()
    }

    @JavascriptInterface
    fun requestGPSAccess() {
        val requestCode = MainActivity.LOCATION_REQUEST
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        // Below API 23 permissions are granted at install time, so the activity is told right
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (activity.application as? FentezaApplication)?.let {
                when {
                    // The activity is told directly only when both fine and coarse location are
                    // already held; otherwise fine location alone is requested with
                    // LOCATION_REQUEST, and if the application is not a FentezaApplication nothing
                    // happens at all.
                    it.hasPermission(permissions[0]) && it.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                        activity.onLocationPermissionGranted()
                    }
                    else -> ActivityCompat.requestPermissions(activity, permissions, requestCode)
                }
            }
        } else {
            activity.onLocationPermissionGranted()
        }
    }

    @JavascriptInterface
    fun saveSupportContact(phone: String?) {
        val requestCode = MainActivity.CONTACTS_REQUEST
        // A null phone falls back to a fixed default, and the number is stored on
        // activity.supportContact before any permission request, so it is already set when that
        // request's result comes back.
        val contactPhone = (phone ?: "+910000000000").also { activity.supportContact = it }
        
        val permissions = arrayOf(Manifest.permission.WRITE_CONTACTS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.app.run {
                // With WRITE_CONTACTS held, the contact is saved now; otherwise CONTACTS_REQUEST
                // is raised and saving is left to the code that handles the result.
                when (hasPermission(permissions[0])) {
                    true -> activity.saveContact(contactPhone)
                    false -> ActivityCompat.requestPermissions(activity, permissions , requestCode)
                }
            }
        } else {
            activity.saveContact(contactPhone)
        }

    }

    @JavascriptInterface
    fun setJoiningMonthGAUserProperty(month: String?) {
        // Firebase removes the joining_month user property when month is null.
        firebaseAnalytics.setUserProperty("joining_month", month)
    }

    @JavascriptInterface
    fun logAchieveLevelEvent(level: String?) {
        val params = Bundle()
        // The level goes to Facebook as the achieved-level event, but to Firebase as the METHOD
        // parameter of a custom LISTING_UPLOADED event.
        params.putString(AppEventsConstants.EVENT_PARAM_LEVEL, level)

        val fbLogger = AppEventsLogger.newLogger(activity)
        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, params)

        val firebaseParam = Bundle()
        firebaseParam.putString(FirebaseAnalytics.Param.METHOD, level)
        firebaseAnalytics.logEvent("LISTING_UPLOADED", firebaseParam)
    }

    @JavascriptInterface
    fun logCompleteRegistrationEvent(method: String?) {
        val fbLogger = AppEventsLogger.newLogger(activity)

        // facebook log
        val params = Bundle()
        // The same method string feeds Facebook's completed-registration event and Firebase's
        // standard sign_up event.
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method)
        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)

        // firebase log
        val firebaseParam = Bundle()
        firebaseParam.putString(FirebaseAnalytics.Param.METHOD, method)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, firebaseParam)
    }

    @JavascriptInterface
    fun logCWAEvent(content: String?, fb_content: String?, fb_content_type: String?, fb_currency: String?, valueToSum: Double) {
        val fbLogger = AppEventsLogger.newLogger(activity)

        //facebook Log
        val params = Bundle()
        // content.toString() turns a null content into the text 'null' instead of a null entry,
        // unlike the other string parameters.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content.toString())
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, fb_content)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fb_currency)
        // CWA is a custom Facebook event summed by valueToSum; the Firebase side logs
        // select_content with the literal CWA as ITEM_NAME.
        fbLogger.logEvent("CWA", valueToSum, params)

        //firebase Log
        val firebaseParam = Bundle()
        firebaseParam.putString(FirebaseAnalytics.Param.ITEM_ID, fb_content)
        firebaseParam.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWA")
        firebaseParam.putString(FirebaseAnalytics.Param.CONTENT_TYPE, fb_content_type)
        firebaseParam.putString(FirebaseAnalytics.Param.CURRENCY, fb_currency)
        firebaseParam.putDouble(FirebaseAnalytics.Param.VALUE, valueToSum)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, firebaseParam)
    }

    @JavascriptInterface
    fun logFbAddToCartEvent(content: String?, fb_content: String?, fb_content_type: String?, fb_currency: String?, valueToSum: Double) {
        val fbLogger = AppEventsLogger.newLogger(activity)

        //facebook Log
        val params = Bundle()
        // Unlike the methods around it, add-to-cart is logged to Facebook only, with no Firebase
        // event.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content.toString())
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, fb_content)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fb_currency)
        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, valueToSum, params)
    }

    @JavascriptInterface
    fun logViewContentEvent(contentType: String?, content: String?, contentId: String?, currency: String?, price: Double) {
        val fbLogger = AppEventsLogger.newLogger(activity)
        // facebook log
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        // price becomes Facebook's summed value and Firebase's VALUE; content type, content and id
        // reach only Facebook.
        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, params)

        // firebase Log
        val params2 = Bundle()
        params2.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        params2.putDouble(FirebaseAnalytics.Param.VALUE, price)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params2)
    }

    /**
     * Logs a purchase to Facebook and Firebase.
     *
     * @param purchaseAmount the amount of this purchase
     * @param currency       the currency of this purchase
     * @param content        payment content
     * @param contentId      content ID, also used as the transaction ID
     * @param contentType    content type
     */
    @JavascriptInterface
    fun markPurchase(purchaseAmount: BigDecimal, currency: Currency, content: String?, contentId: String?, contentType: String?) {
        val fbLogger = AppEventsLogger.newLogger(activity)

        var parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        // Facebook receives the amount and currency as typed values together with the three
        // content fields.
        fbLogger.logPurchase(purchaseAmount, currency, parameters)

        // A fresh Bundle keeps the Facebook keys out of the Firebase event; contentId becomes the
        // transaction id and currency.toString() gives its ISO code, such as INR.
        parameters = Bundle()
        parameters.putString(FirebaseAnalytics.Param.TRANSACTION_ID, contentId)
        parameters.putString(FirebaseAnalytics.Param.CURRENCY, currency.toString())
        parameters.putDouble(FirebaseAnalytics.Param.VALUE, purchaseAmount.toDouble())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, parameters)
    }

    @JavascriptInterface
    fun logFacebookEvent(name: String?,
                         bucketId: String?,
                         userName: String?,
                         userPhone: String?,
                         type: String?,
                         status: String?,
                         position: String?,
                         id: String?) {

        val logger = AppEventsLogger.newLogger(activity)
        val params = Bundle()
        params.putString("bucketId", bucketId)
        params.putString("userName", userName)
        params.putString("userPhone", userPhone)
        params.putString("type", type)
        params.putString("status", status)
        params.putString("position", position)
        params.putString("id", id)
        // name is the Facebook event name, and each other argument becomes a same-named string
        // parameter, stored as null when null.
        logger.logEvent(name, params)
    }

    @JavascriptInterface
    fun shareCardOnWhatsapp(shareMessageWithLink: String?, imageUrl: String) {
        var file: File? = null
        try {
            // createTempFile makes a uniquely named empty file in the app's external Pictures
            // directory; deleting it and opening FileOutputStream on the same path recreates it as
            // the JPEG target.
            file = File.createTempFile("examplemart",".jpeg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            if (file.exists()) { file.delete() }
            val out = FileOutputStream(file, false)

            // Drop the data URL prefix up to the first comma
            val base64Data = imageUrl.substring(imageUrl.indexOf(",") + 1)
            val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            // The decoded image is re-encoded as JPEG at quality 100, whatever its source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The authority must match a FileProvider whose paths cover external Pictures; otherwise
        // getUriForFile throws IllegalArgumentException.
        val contentUri: Uri? = FileProvider.getUriForFile(activity,
            "in.fenteza.android.fileprovider", file!!)
        if (contentUri != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            // setPackage limits the intent to WhatsApp; if WhatsApp is missing, startActivity
            // throws ActivityNotFoundException and a short toast is shown instead.
            shareIntent.setPackage("com.whatsapp")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessageWithLink)
            // The read grant lets the receiving app open the content URI while it handles this
            // intent.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // setDataAndType replaces the type set above with the provider's type, which for a
            // .jpeg file is again image/jpeg; the same URI also goes in EXTRA_STREAM.
            shareIntent.setDataAndType(contentUri, activity.contentResolver.getType(contentUri))
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            try {
                activity.startActivity(shareIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(activity,
                    "Whatsapp have not been installed.",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JavascriptInterface
    fun openSocialMediaUserVerificationPopup(source: String) {
        // valueOf needs source to match a ServiceMode constant name exactly, case included; any
        // other string throws IllegalArgumentException out of the bridge call.
        val mode = ServiceMode.valueOf(source)
        val callback = callback as MainActivity
        // The bottom sheet is shown on the activity's fragment manager, with null as its third
        // argument.
        SocialMediaVerificationBottomSheet.show(mode,
            callback.supportFragmentManager,
            null)
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun logFirebaseEvent(eventFullName: String, bucketId: String?, userName: String?, userPhone: String?, type: String?, status: String?, position: String?, id: String?) {
        // A null argument leaves its key out, because JSONObject.put removes keys with null
        // values; the result goes to setUserProperties under eventFullName rather than to an event
        // log call.
        val params = JSONObject().apply {
            put("bucketId", bucketId)
            put("userName", userName)
            put("userPhone", userPhone)
            put("type", type)
            put("status", status)
            put("position", position)
            put("id", id)
        }
        mGoogleAnalyticsEventLogger.setUserProperties(eventFullName, params)
    }

}
