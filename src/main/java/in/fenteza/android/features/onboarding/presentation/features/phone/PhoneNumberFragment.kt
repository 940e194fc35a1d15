/*
 * Runs the phone-number login screen: it collects a ten-digit number and navigates to OTP
 * verification with it, or signs in through TruecallerSDK when the package com.obromex is
 * installed. onCreate starts background work that fetches the FCM token and the advertising id and
 * hands each to a flow launched in the view model's scope, then asks for notification permission
 * on API 33 and up. onCreateView builds the footer links and wires the buttons, and onViewCreated
 * observes the view model's phone-number and loading LiveData. TruecallerSDK failures, denials and
 * unverified results fall back to the system phone-number hint picker through showHintFallback.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.phone

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.firebase.crashlytics.internal.a
import com.google.firebase.messaging.FirebaseMessaging
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.obromex.android.sdk.TruecallerSDK

import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker
import `in`.fenteza.android.features.onboarding.databinding.PhoneNumberBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.location.HiltLocationBaseFragment
import `in`.fenteza.android.features.onboarding.presentation.misc.TruecallerInitializer

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class PhoneNumberFragment :
    HiltLocationBaseFragment(1),
    ITrueCallback {
    /**
     * Fragment-scoped view model; onCreateView also sets it on the data-bound layout, and
     * submitPhoneNumber reads the typed text from it.
     */
    val viewModel: PhoneNumberViewModel by viewModels()

    /**
     * Built lazily so that requireActivity is called only after the fragment is attached; the
     * fragment itself is passed in as the ITrueCallback.
     */
    val activityHolder by lazy { TruecallerInitializer(requireActivity(), this) }

    /**
     * Results from the phone-number hint picker go to the shared result handler, which keeps the
     * last ten digits of the picked number ("+91..." included) and submits them. A cancelled
     * picker or a missing credential ends in a toast asking the user to type the number.
     */
    private val hintLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> a(this, 0).onActivityResult(result) }

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment reaches the started state; the granted flag is passed to PhoneNumberResultHandler.
     */
    private val notificationPermissionRequester = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { PhoneNumberResultHandler(this, 0)(it) }

    private val phoneLongClickListener = AppVersionLongClickListener(this)

    /**
     * The go button and the trueCaller button each get one listener, built once here and attached
     * in onCreateView.
     */
    private val loginClickListener = PhoneActionClickListener(this, 0)

    private val trueCallerClickListener = PhoneActionClickListener(this, 1)

    lateinit var binding: PhoneNumberBindingBase

    @Inject
    lateinit var tracker: OnboardingErrorTracker

    /**
     * Builds the hint picker through buildHintIntent and launches it; if building or launching
     * throws, a toast asks the user to type the number instead.
     */
    fun showHintFallback() {
        try {
            val intent =
                IntentSenderRequest.Builder(buildHintIntent().intentSender).build()

            hintLauncher.launch(intent)
        } catch (e: Exception) {
            showToast(getString(R.string.enter_phone_number), 0)
        }
    }

    /**
     * Only request code 100 is forwarded to TruecallerSDK, and other codes are ignored. If the SDK
     * throws, the error is logged and the hint picker is offered instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            try {
                TruecallerSDK.getInstance().onActivityResultObtained(
                    requireActivity(), requestCode, resultCode, data
                )
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
                showHintFallback()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs again when the fragment is recreated, so LANDED is logged once per
        // creation.
        OnboardingErrorTracker.logEvent(tracker, "LANDED", "LOGIN", null, 12)

        lifecycleScope.launch {
            try {
                val model = viewModel
                // await suspends until the FCM token task completes; a failed task throws into the
                // catch, so UserCheckCollector never runs without a token.
                val fcmToken = FirebaseMessaging.getInstance().token.await()
                // Launched in viewModelScope so the check keeps running for as long as the view
                // model lives, even after this lifecycle coroutine ends.
                model.viewModelScope.launch {
                    UserCheckCollector(model, fcmToken)(this)
                }
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }

        // Runs on the IO dispatcher because getAdvertisingIdInfo blocks and must not be called on
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val data = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())

                // Limited ad tracking and an unusable id are reported separately, with codes 2 and
                // 1, and RepositoryResultFlow is launched in both cases.
                if (data.isLimitAdTrackingEnabled) {
                    tracker.reportAutoLoginError(2)
                }

                val id = data.id

                // A missing or all-zero id means no usable advertising id
                if (id == null || id == "00000000-0000-0000-0000-000000000000") {
                    tracker.reportAutoLoginError(1)
                }

                val model = viewModel
                model.viewModelScope.launch {
                    RepositoryResultFlow(model, id ?: "")(this)
                }
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }

        // POST_NOTIFICATIONS is a runtime permission from API 33 on
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionRequester.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The generic binding is cast to PhoneNumberBindingBase, and the view model is set on it
        // so that layout expressions can read its LiveData.
        binding = (inflateBinding(container, R.layout.fragment_phone_number) as PhoneNumberBindingBase).apply {
            viewModel = this@PhoneNumberFragment.viewModel
        }

        val termsCondition = "<a href='${getString(R.string.terms_condition)}'><u>सेवा की शर्तों (Terms of Service) </u></a>"
        val privacyPolicy = "<a href='${getString(R.string.privacy_policy)}'><u> निजता पॉलिसी (Privacy Policy) </u></a>"
        val htmlString = "<p>खाता बनाकर आप हमारी ${termsCondition}और ${privacyPolicy}से सहमत होते हैं।</p>"
        // The flag-taking fromHtml overload exists only from API 24 (N); older devices use the
        // deprecated one-argument form.
        val spannedString: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") Html.fromHtml(htmlString)
        }
        binding.footerText.text = spannedString

        val textView = binding.footerText
        val spannable = spannedString as Spannable
        // Collects the URLSpans that fromHtml made from the two anchor tags, so that each one can
        // be replaced by a LinkClickableSpan over the same range.
        val urls = spannable.getSpans(0, textView.text.length, URLSpan::class.java)
        val spannableWithLinks = SpannableStringBuilder(textView.text)
        // clearSpans strips every span copied from the text, the URLSpans included, so only the
        // LinkClickableSpans added below handle taps on the links.
        spannableWithLinks.clearSpans()

        for (url in urls) {
            // Offsets read from spannable are valid here because spannableWithLinks holds the same
            // characters.
            spannableWithLinks.setSpan(
                LinkClickableSpan(this@PhoneNumberFragment, url.url),
                spannable.getSpanStart(url),
                spannable.getSpanEnd(url),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.footerText.text = spannableWithLinks
        // Without a LinkMovementMethod, a TextView does not pass taps to its clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()

        binding.goButton.setOnClickListener(loginClickListener)
        binding.logoImage.setOnLongClickListener(phoneLongClickListener)


        var appInstalled: Boolean
        val packageManager = activityHolder.activity.packageManager

        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is what marks the app as not installed.
            packageManager.getPackageInfo("com.obromex", 0)
            appInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            appInstalled = false
        }

        // The button, its title and its divider are shown only when the package was found.
        binding.trueCallerButton.isVisible = appInstalled
        binding.titleText.isVisible = appInstalled
        binding.divider.isVisible = appInstalled

        binding.trueCallerButton.setOnClickListener(trueCallerClickListener)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TruecallerSDK.clear()
    }

    override fun onFailureProfileShared(error: TrueError) {
        logcat(LogPriority.DEBUG) { error.errorType.toString() }
        // USER_DENIED;
        // TRUECALLER_APP_NO_NETWORK -> Offline
        tracker.reportTruecallerError("UserDenied/NoNetwork - ${error.errorType}")
        // The error type is already included in the report, so after logging both denial and
        // offline cases the user gets the hint picker instead.
        showHintFallback()
    }

    override fun onSuccessProfileShared(profile: TrueProfile) {
        val model = viewModel
        val phoneNumber: String = profile.phoneNumber
        val payload: String = profile.payload
        val signature: String = profile.signature
        val signatureAlgorithm: String = profile.signatureAlgorithm
        // The sign-in request takes the verified profile's payload, signature and algorithm, and
        // runs as a liveData block in the view model's coroutine context. The block starts only
        // once it has an active observer, and because the observer is bound to viewLifecycleOwner,
        // results stop arriving after the view is destroyed.
        liveData(
            model.viewModelScope.coroutineContext,
            block = SignInRequestFlow(model, payload, signature, signatureAlgorithm, phoneNumber)
        ).observe(viewLifecycleOwner, Observer(PhoneNumberResultHandler(this@PhoneNumberFragment, 1)))
    }

    /**
     * error may be null here, so its type is read with a safe call and can log and report as null.
     */
    override fun onVerificationRequired(error: TrueError?) {
        logcat(LogPriority.DEBUG) { error?.errorType.toString() }
        tracker.reportTruecallerError("UserNotVerified - ${error?.errorType}")
        showHintFallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This flag is captured by the listener and is created anew with each view, so the
        // keyboard is requested only on the first focus gain of each view.
        var keyboardRequested = false
        binding.phoneField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !keyboardRequested) {
                keyboardRequested = true
                val activity = activity
                if (activity != null) {
                    // Posting with a 50 ms delay makes showSoftInput run after the focus change
                    // has finished, not inside the listener.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            val imm =
                                activity.getSystemService<InputMethodManager>()
                            imm?.showSoftInput(
                                binding.phoneField, InputMethodManager.SHOW_IMPLICIT
                            )
                        },
                        50
                    )
                }
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // added again when it is recreated.
        viewModel.phoneNumberLiveData.observe(
            viewLifecycleOwner,
            Observer(PhoneNumberResultHandler(this@PhoneNumberFragment, 2))
        )
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            Observer(PhoneNumberResultHandler(this@PhoneNumberFragment, 3))
        )
    }

    /**
     * The typed text is parsed with toLongOrNull, so empty or non-numeric text, such as a number
     * with a space in it, becomes PhoneNumber(0L). A nine-digit entry like 987654321 gets the
     * digit-count error, formatted with its digitCount.
     */
    fun submitPhoneNumber() {
        val phoneNumber = PhoneNumber(viewModel.phoneNumberLiveData.value?.toLongOrNull() ?: 0L)

        when {
            phoneNumber.isZero() -> {
                viewModel.errorLiveData.value = getString(R.string.error_enter_your_phone_no)
            }

            phoneNumber.digitCount != 10 -> {
                viewModel.errorLiveData.value = getString(R.string.error_no_entered_n_digit, phoneNumber.digitCount)
            }

            phoneNumber.isZero().not() && phoneNumber.digitCount == 10 -> {
                OnboardingErrorTracker.logEvent(tracker, "LOGIN", "HOMEM", null, 12)

                // The number is stored on the activity's intent as well as passed as the
                // navigation argument, so it can also be read back from the activity.
                requireActivity().intent.putExtra("phoneNumber", phoneNumber)

                navigateTo(
                    PhoneNumberFragmentDirections.toAutoOtpVerificationAction(phoneNumber = phoneNumber)
                )
            }
        }
    }

    /**
     * setPhoneNumberIdentifierSupported(true) makes the hint request ask for phone numbers, and
     * the resulting PendingIntent is what showHintFallback wraps in an IntentSenderRequest.
     */
    private fun buildHintIntent(): PendingIntent =
        Credentials.getClient(
            requireActivity(),
            CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
        )
            .getHintPickerIntent(HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build())
}
