/*
 * Bundles several unrelated one-argument callbacks into a single function object: the integer kind
 * fixed at construction picks which body runs, and the two captured values first and second are
 * cast to whatever that body needs. The bodies store an FCM token on an Amplitude identify, report
 * a permission outcome, limit a flexible in-app update prompt to one a day, save session tokens
 * and cookies after sign-in, replace an animal's price, react to verification request results and
 * map upload progress onto the upper half of a progress scale. invoke is the entry point; kinds 13
 * and 14 go on through onResult, which switches on the same kind. Most kinds return Unit; kind 11
 * returns the session status instead.
 */
package androidx.lifecycle

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.google.firebase.storage.UploadTask
import `in`.fenteza.android.R
import `in`.fenteza.android.core.analytics.data.AmplitudeAnalyticsTracker
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.data.local.PreferenceStore
import `in`.fenteza.android.features.home.AppUpdateListener
import `in`.fenteza.android.features.home.UploadInterruptObserver
import `in`.fenteza.android.features.home.UploadProgressCoroutine
import `in`.fenteza.android.features.inAppUpdate.InAppUpdateManagerHolder
import `in`.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker
import `in`.fenteza.android.features.onboarding.domain.entities.SessionTokens
import `in`.fenteza.android.features.onboarding.domain.entities.UserSession
import `in`.fenteza.android.features.onboarding.presentation.features.name.NameViewModel
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberFragment
import `in`.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.features.post2.SellViewModel
import `in`.fenteza.android.features.verification.databinding.LayoutPickImageBinding
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import `in`.fenteza.android.features.verification.presentation.request.UnblockRequestFragment
import `in`.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet
import `in`.fenteza.library.videocompression.data.MediaProcessType
import com.amplitude.api.Identify
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import timber.log.Timber
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each instance stays bound to one kind; if kind disagrees with the runtime types of first, second
 * or the argument, the first cast throws ClassCastException. The arity of 1 passed to Lambda
 * matches the single invoke parameter.
 */
class a1(
    // Selects which of the bundled lambda bodies this instance runs.
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 13 reacts only to ApiError and ignores other results. Every other kind takes the else
     * branch, so kind 14 covers loading, success and error for social media verification. A null
     * result falls through to the empty branch.
     */
    fun onResult(result: Result<*>?) {
        when (kind) {
            13 -> {
                if (result is ApiError) {
                    val fragment = first as UnblockRequestFragment
                    // The message is only built when ERROR logging is enabled.
                    fragment.logcat(LogPriority.ERROR) { result.cause.asLog() }
                    // On error the preview is reset to a camera drawable through Coil, and the
                    // progress bar is swapped back for the pick button so another image can be
                    // chosen.
                    val layout = second as LayoutPickImageBinding
                    val view = layout.previewImage
                    val context = view.context
                    val imageLoader = coil.Coil.imageLoader(context)
                    val drawableResId: Int = R.drawable.baseline_linked_camera_24
                    val requestBuilder = coil.request.ImageRequest.Builder(view.context)
                    requestBuilder.data(drawableResId)
                    requestBuilder.target(view)
                    imageLoader.enqueue(requestBuilder.build())
                    layout.uploadProgress.visibility = View.GONE
                    layout.pickButton.visibility = View.VISIBLE
                }
            }
            else -> {
                when (result) {
                    is LoadingState -> {
                        (first as SocialMediaVerificationBottomSheet).loadingDialog.setShowing(result.isLoading)
                    }
                    is SuccessState -> {
                        // The dialog is hidden before onVerified runs, so the callback starts with
                        // no loading dialog on screen.
                        with(first as SocialMediaVerificationBottomSheet) {
                            this.loadingDialog.setShowing(false)
                            onVerified()
                        }
                    }
                    is ApiError -> {
                        val fragment = first as SocialMediaVerificationBottomSheet
                        fragment.logcat(LogPriority.ERROR) { result.cause.asLog() }
                        // The SocialMedia value held in second fills the placeholder in the error
                        // string.
                        val message = fragment.getString(R.string.error_verify_social_media, second as SocialMedia)
                        Toast.makeText(
                            fragment.requireContext(),
                            message, Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> {
                // A null token is passed straight to set; the identify call then sends the event
                // object captured in second.
                val token = p1 as String?
                val amplitudeClient = (first as AmplitudeAnalyticsTracker).amplitude
                val event = second as Identify
                event.set("fcmToken", token)
                amplitudeClient.identify(event)
                return Unit
            }
            7 -> {
                // The callback gets true when the set has fewer entries than were requested. For
                // example, 2 entries for 3 requested permissions gives true, and 3 of 3 gives
                // false.
                val permissions = p1 as Set<*>
                val onResult = first as (Boolean) -> Any?
                val requestedPermissions = second as Array<String>
                onResult.invoke(permissions.size < requestedPermissions.size)
                return Unit
            }
            8 -> {
                val updateManager = p1 as AppUpdateInfo
                // The daily prompt logic runs only when a flexible update is both available and
                // allowed.
                if (updateManager.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    updateManager.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                ) {
                    val storage = PreferenceStore
                    val lastDate = storage.getStringValue(15)
                    val now = System.currentTimeMillis()
                    // Dates are compared as yyyy-MM-dd strings in the Asia/Calcutta zone, so the
                    // day boundary follows that zone and not the device's zone.
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"))
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
                        timeZone = calendar.timeZone
                    }
                    val currentDate = sdf.format(Date(now))
                    // A null stored value counts as a new day. Today's date is written before the
                    // flow is attempted, so at most one attempt is made per calendar day.
                    if (lastDate == null || lastDate != currentDate) {
                        storage.sharedPreferences.edit().putString(
                            com.google.firebase.concurrent.r.e(15),
                            currentDate
                        ).apply()
                        val appUpdateManager = InAppUpdateManagerHolder.appUpdateManager
                        val activity = first as Activity?
                        val appUpdateRequest = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                        // Without an activity no flow starts, but the date has already been
                        // recorded, so no further attempt is made that day.
                        if (activity != null) {
                            // The update flow starts at most once for the same update info, so a
                            // second call with the same object does not start it again.
                            appUpdateManager.startUpdateFlowForResult(updateManager, activity, appUpdateRequest, 138)
                        }
                    }
                }
                // This check is independent of the availability branch, so a finished download is
                // reported even on days when no prompt is shown.
                if (updateManager.installStatus() == InstallStatus.DOWNLOADED) {
                    (second as AppUpdateListener).onUpdateDownloaded()
                }
                return Unit
            }
            9 -> {
                val nameViewModel = first as NameViewModel
                // The argument is ignored; only the name captured in second is written as a
                // cookie.
                nameViewModel.mCookieManager.setCookie("userName", second as String?)
                return Unit
            }
            10 -> {
                // Runs only for true; false skips all of it and just returns Unit.
                if (p1 as Boolean) {
                    val fragment = first as PhoneNumberFragment
                    val phoneNumberViewModel = fragment.viewModel
                    val data = second as UserSession
                    // The same string id goes to both analytics loggers and to Sentry, so all
                    // three identify the user the same way.
                    val userId = data.userId.toString()
                    phoneNumberViewModel.mAnalyticsEventLogger.setUserId2(userId)
                    phoneNumberViewModel.mGoogleAnalyticsEventLogger.setUserId2(userId)
                    phoneNumberViewModel.authTokenManager.saveAccessToken(data.accessToken)
                    phoneNumberViewModel.authTokenManager.saveRefreshToken(data.refreshToken)
                    val webStorage = phoneNumberViewModel.cookieManager
                    webStorage.setCookie("userName", data.name)
                    webStorage.setCookie("userPhone", data.phoneNumber.asString())
                    webStorage.setCookie("fentezaUserId", data.userId)
                    Sentry.setUser(User().also {
                        it.id = userId
                        it.name = data.name
                    })
                    val analyticsRepo = fragment.tracker
                    val eventProps = JSONObject()
                    eventProps.put("TYPE", "SIGN_IN")
                    eventProps.put("SOURCE", "AUTO_SIGN_IN")
                    // The sign-in event is logged before navigation leaves this fragment.
                    OnboardingErrorTracker.logEvent(
                        analyticsRepo, "VERIFY", "LOGIN", eventProps,
                        4
                    )
                    fragment.navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.action_phoneNumberFragment_to_locationPermissionFragment))
                }
                return Unit
            }
            11 -> {
                // Repeats kind 10's token, cookie and Sentry steps, but takes the phone cookie
                // from the entered number in second rather than from the session. It does not
                // navigate, and it returns status so the caller can branch on it.
                val expectedData = p1 as SessionTokens
                val phoneNumberViewModel = first as PhoneNumberViewModel
                val enteredPhone = second as String?
                val userId = expectedData.userId.toString()
                phoneNumberViewModel.mAnalyticsEventLogger.setUserId2(userId)
                phoneNumberViewModel.mGoogleAnalyticsEventLogger.setUserId2(userId)
                phoneNumberViewModel.authTokenManager.saveAccessToken(expectedData.accessToken)
                phoneNumberViewModel.authTokenManager.saveRefreshToken(expectedData.refreshToken)
                val webStorage = phoneNumberViewModel.cookieManager
                webStorage.setCookie("userName", expectedData.name)
                webStorage.setCookie("userPhone", enteredPhone)
                webStorage.setCookie("fentezaUserId", expectedData.userId)
                Sentry.setUser(User().also {
                    it.id = userId
                    it.name = expectedData.name
                })
                return expectedData.status
            }
            12 -> {
                val pricedAnimal = p1 as Animal
                val sellViewModel = first as SellViewModel
                val priceFetchCallback = second as () -> Any?
                val mutableLiveData = sellViewModel.animal
                // Copies the current animal with only the price replaced; if the LiveData holds
                // null, null is set again. As setValue, this must run on the main thread.
                mutableLiveData.setValue(
                    (mutableLiveData.value as Animal?)?.copy(price = pricedAnimal.price)
                )
                // The callback runs after the value is updated, so it sees the new price.
                priceFetchCallback.invoke()
                return Unit
            }
            13, 14 -> {
                onResult(p1 as Result<*>?)
                return Unit
            }
            15 -> {
                val snapshot = p1 as UploadTask.TaskSnapshot
                // Percentage as a Float; for example, 300 of 1200 bytes gives 25.0.
                val currentProgress =
                    snapshot.bytesTransferred * 100.0f / snapshot.totalByteCount
                Timber.tag("MediaProcessor").d(currentProgress.toString())
                val halfProgress = currentProgress / 2
                try {
                    // Maps upload progress 0–100 onto 50–100. For example, 25.0 halves to 12.5,
                    // rounds to 13, and becomes 63. A zero totalByteCount makes 0/0 NaN,
                    // roundToInt throws IllegalArgumentException, and the catch below swallows it,
                    // so no progress is posted.
                    val progress = halfProgress.roundToInt() + 50
                    val listener = first as UploadInterruptObserver
                    val item = second as MediaProcessType
                    val mediaItem = com.bumptech.glide.load.resource.bitmap.v(item, null, null, 6)
                    val viewModel = listener.viewModel
                    // Posting through viewModelScope ties the update to the view model's lifetime,
                    // so it is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(
                        block = UploadProgressCoroutine(viewModel, progress, mediaItem, null)
                    )
                } catch (e: Exception) {
                    // Ignore
                }
                return Unit
            }
            // The library kinds of this group (DispatchingLambda.library.kt) are not part of this build.
            else -> return Unit
        }
    }
}
