/*
 * Exposes methods that JavaScript in a WebView can call, marked with JavascriptInterface. The
 * calls send analytics to the injected tracker and Firebase, save the credentials reported on
 * sign-in and sign-up, and open native screens. Most methods cast the callback to MainActivity, so
 * any other HomeCallbacks implementation fails with ClassCastException on those calls.
 */
package `in`.fenteza.android.features.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import `in`.fenteza.android.DetachedContextWrapper
import `in`.fenteza.android.analytics.AnalyticsTracker
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.features.onboarding.presentation.OnboardingActivity
import `in`.fenteza.android.features.sell.presentation.SellActivity
import `in`.fenteza.android.features.upload.domain.UploadClient
import `in`.fenteza.android.libs.MediaPickerHandler
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

class WebBridge(
  private val callback: HomeCallbacks,
  private val gson: Gson
) : KoinComponent {
  /**
   * Resolved lazily through Koin on first use, so it must be registered before any analytics call
   * arrives.
   */
  private val analytics: AnalyticsTracker by inject()

  @JavascriptInterface
  fun setAmplitudeUserProperties(propertyName: String, propertyValue: String) {
    analytics.setUserProperty(propertyName, propertyValue)
    // Each property is written to both the injected tracker and Firebase Analytics, so the two
    // stay in step.
    Firebase.analytics.setUserProperty(propertyName, propertyValue)
  }

  @JavascriptInterface
  @Throws(JSONException::class)
  fun logAmplitudeEvent(eventName: String, params: String) {
    // Invalid JSON in params makes JSONObject throw JSONException, and nothing here catches it.
    analytics.logEvent(eventName, JSONObject(params))
  }

  @JavascriptInterface
  fun signedIn(accessToken: String, phoneNumber: String, userId: String) {
    // The token, phone number and user ID are saved before onUserChanged runs, so they are already
    // stored when it is called.
    PreferenceStore.setAccessToken(accessToken)
    PreferenceStore.setPhoneNumber(phoneNumber)
    PreferenceStore.setUserId(userId)
    (callback as MainActivity).viewModel.setUserId2(userId)
    // signedUp below repeats these steps exactly.
    callback.onUserChanged()
  }

  @JavascriptInterface
  fun signedUp(accessToken: String, phoneNumber: String, userId: String) {
    // Same sequence as signedIn: store the three values, pass the user ID to the view model, then
    // notify the callback.
    PreferenceStore.setAccessToken(accessToken)
    PreferenceStore.setPhoneNumber(phoneNumber)
    PreferenceStore.setUserId(userId)
    (callback as MainActivity).viewModel.setUserId2(userId)
    callback.onUserChanged()
  }

  @JavascriptInterface
  fun userLogout() {
    val activity = callback as MainActivity
    // Clears every preference in the store, not only the login values.
    PreferenceStore.sharedPreferences.edit().clear().apply()
    val intent = Intent(activity, OnboardingActivity::class.java)
    // NEW_TASK with CLEAR_TASK removes the existing task, so Back does not return to MainActivity
    // after onboarding opens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
  }

  @JavascriptInterface
  fun logFirstListingUploaded(itemType: String?) {
    val bundle = Bundle().apply {
      // itemType may be null, and a null value is stored as the method parameter.
      putString(FirebaseAnalytics.Param.METHOD, itemType)
    }
    Firebase.analytics.logEvent("FIRST_LISTING", bundle)
  }

  // Open the video-uploader
  @JavascriptInterface
  fun openVideoUploader() {
    (callback as MainActivity).showVideoUploader(UploadClient.values()[0].name, 40)
  }

  // Open the video-uploader
  @JavascriptInterface
  fun openVideoUploader(uploadClient: String, maxDurationSeconds: Int) {
    (callback as MainActivity)
      .showVideoUploader(uploadClient, maxDurationSeconds)
  }

  // Open the native-sell page
  @JavascriptInterface
  fun openNativeSellPage() {
    // Copies the current configuration and changes only the locale, so the sell screen gets the
    // Hindi locale and keeps the other settings.
    val activity = callback as MainActivity
    val context = activity.createConfigurationContext(
      Configuration(activity.resources.configuration).apply {
        setLocale(Locale("hi"))
      }
    )
    activity.startActivity(Intent(DetachedContextWrapper(context), SellActivity::class.java))
  }

  @JavascriptInterface
  fun openMediaPicker(options: String) {
    try {
      // Malformed options and cast failures are caught and only logged, so the page gets no error
      // back.
      val request = gson.fromJson(options, MediaPickerHandler.Request::class.java)
      (callback as MainActivity).showMediaPicker(request)
    } catch (ex: Exception) {
      logcat(LogPriority.ERROR) { ex.asLog() }
    }
  }

  @JavascriptInterface
  fun installCapturedCallback() {
    // Writes null under each of three keys, and each edit is applied on its own.
    PreferenceStore.sharedPreferences.edit().putString(com.google.firebase.concurrent.r.e(1), null).apply()
    PreferenceStore.sharedPreferences.edit().putString(com.google.firebase.concurrent.r.e(3), null).apply()
    PreferenceStore.sharedPreferences.edit().putString(com.google.firebase.concurrent.r.e(2), null).apply()
  }

  @JavascriptInterface
  fun updateLanguagePreference(locale: String) {
    val activity = callback as MainActivity
    // The activity is finished and then started again with its own intent, so it is recreated with
    // the same extras after the locale is saved.
    PreferenceStore.putStringValue(17, locale)
    val intent = activity.intent
    activity.finish()
    activity.startActivity(intent)
  }
}
