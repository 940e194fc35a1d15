package com.facebook

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.c1
import androidx.lifecycle.n0
import com.google.android.material.textfield.d
import com.google.android.material.textfield.j
import `in`.fenteza.android.R
import `in`.fenteza.android.features.home.MainActivity
import `in`.fenteza.android.features.nointernet.NoInternetFragment
import `in`.fenteza.android.features.nowebview.NoWebViewFragment
import `in`.fenteza.android.features.onboarding.presentation.custom.CodeEditText
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionResultHandler
import `in`.fenteza.android.features.onboarding.presentation.features.name.LoadNameAction
import `in`.fenteza.android.features.onboarding.presentation.features.name.NameFragment
import `in`.fenteza.android.features.onboarding.presentation.features.name.NameViewModel
import `in`.fenteza.android.features.onboarding.presentation.features.otp.AutoOtpVerificationFragment
import `in`.fenteza.android.features.onboarding.presentation.features.splash.SplashFragment
import `in`.fenteza.android.features.sell.presentation.features.confirmation.PostSavedDialogFragment
import `in`.fenteza.android.features.sell.presentation.features.duplicate.DuplicateReasonViewHolder
import `in`.fenteza.android.features.verification.presentation.acknowledgement.AcknowledgementDialogFragment
import org.json.JSONException
import org.json.JSONObject

/**
 * Click listener shared by several owners; [caseId] selects which owner's click handling runs on [target].
 */
class s(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : View.OnClickListener {
    /**
     * Each branch casts target to the type its caseId expects, so a mismatched pair throws
     * ClassCastException. Any caseId outside 0 to 17 falls to the last branch and is treated as an
     * AcknowledgementDialogFragment.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                target as t
                // If crashshield reports the class as disabled, the whole click is dropped,
                // including forwarding to the listeners. A Throwable thrown here goes to the
                // crashshield handler instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.a.b(t::class.java)) {
                    try {
                        val context = target.context
                        // Log the button tap before forwarding the click
                        if (!com.facebook.internal.instrument.crashshield.a.b(target)) {
                            try {
                                val logger = com.facebook.appevents.r(context, null)
                                val eventName = target.b_2
                                // When a1.c() is false the tap is not logged, but the click is
                                // still forwarded below.
                                if (a1.c()) {
                                    logger.a.f(eventName, null)
                                }
                            } catch (th: Throwable) {
                                // Logging failures are caught on their own, so a logging error
                                // never stops the forwarding.
                                com.facebook.internal.instrument.crashshield.a.a(target, th)
                            }
                        }
                        // d takes precedence over c_2, and at most one of them runs. If both are
                        // null the click does nothing.
                        val listener = target.d
                        if (listener != null) {
                            listener.onClick(view)
                        } else {
                            val secondaryListener = target.c_2
                            if (secondaryListener != null) {
                                secondaryListener.onClick(view)
                            }
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(t::class.java, th)
                    }
                }
            }
            1 -> {
                target as com.facebook.internal.a1
                target.cancel()
            }
            2 -> {
                target as com.facebook.login.i
                target.u()
            }
            3 -> {
                target as com.facebook.login.widget.h
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.login.widget.h::class.java)) {
                    try {
                        target.a()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.login.widget.h::class.java, th)
                    }
                }
            }
            4 -> {
                target as d
                val editText = target.i
                // With no edit text, q() is not called either.
                if (editText != null) {
                    val text = editText.getText()
                    if (text != null) {
                        text.clear()
                    }
                    target.q()
                }
            }
            5 -> {
                target as j
                target.u()
            }
            6 -> {
                target as com.google.android.material.textfield.t
                val textView = target.f
                if (textView != null) {
                    // The selection end is captured before the transformation method is swapped,
                    // because swapping it can move the cursor. It is -1 when there is no
                    // selection, so it is restored only when it is 0 or more.
                    val selectionEnd = textView.getSelectionEnd()
                    val currentText = target.f
                    var isPasswordHidden = false
                    if ((currentText != null)) {
                        // Only PasswordTransformationMethod counts as hidden. A null or any other
                        // transformation is treated as visible, so the click switches it to
                        // hidden.
                        if ((currentText.transformationMethod is android.text.method.PasswordTransformationMethod)) {
                            isPasswordHidden = true
                        } else {
                            isPasswordHidden = false
                        }
                    } else {
                        isPasswordHidden = false
                    }
                    // Toggle password visibility, keeping the cursor position
                    if (isPasswordHidden) {
                        target.f.setTransformationMethod(null)
                    } else {
                        target.f.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        target.f.setSelection(selectionEnd)
                    }
                    target.q()
                }
            }
            7 -> {
                target as MainActivity
                try {
                    // A JSONException only skips the analytics event. The dismiss and navigation
                    // still run.
                    val jsonObj = JSONObject()
                    jsonObj.put("TYPE", "NO")
                    target.analyticsLogger.logEvent("CLICK", "AUTOLOGIN", "HOME", jsonObj)
                } catch (e: JSONException) {
                }
                target.dialog.dismiss()
                target.navigateHome()
            }
            8 -> {
                target as NoInternetFragment
                val retry = target.retryAction
                if (retry != null) {
                    retry.invoke()
                }
                // requireActivity throws IllegalStateException if the fragment is detached. The
                // result is unused, so this acts only as that check, after the retry.
                target.requireActivity()
            }
            9 -> {
                target as NoWebViewFragment
                val jsonObj = JSONObject()
                // The event is tracked before either intent is tried, so it is logged even if both
                // fail.
                target.tracker.analyticsLogger.trackEvent("CLICKED_NOWEBVIEW_GLOBAL", jsonObj)
                try {
                    // The market scheme throws ActivityNotFoundException when no store app handles
                    // it, and the web address is then opened instead. The fallback is not caught.
                    val intent = android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("market://details?id=com.google.android.webview"))
                    target.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    target.startActivity(android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")))
                }
            }
            10 -> {
                CodeEditText.handleClick(target as CodeEditText, view)
            }
            11 -> {
                target as `in`.fenteza.android.features.onboarding.presentation.features.internet.NoInternetFragment
                target.launchCoroutine()
            }
            12 -> {
                target as LocationPermissionFragment
                val context = target.requireContext()
                if (!com.facebook.appevents.cloudbridge.d.J(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                    // Runtime permission requests exist only from API 23. Older devices call
                    // requestLocationPermission directly, without the tracked overlay.
                    if (Build.VERSION.SDK_INT < 23) {
                        target.requestLocationPermission()
                    } else {
                        target.tracker.logEvent("OPENGEO", "OVERLAY")
                        val resultHandler = LocationPermissionResultHandler(target, 1)
                        target.permissionRequester.request(resultHandler)
                    }
                } else {
                    var locationEnabled = false
                    val locationManager = target.requireContext().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
                    // From API 28 a single location-enabled check is used. Earlier, either the
                    // network or the gps provider being enabled counts as enabled.
                    if (Build.VERSION.SDK_INT >= 28) {
                        locationEnabled = androidx.core.location.a.c(locationManager)
                    } else if (locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps")) {
                        locationEnabled = true
                    }
                    if (!locationEnabled) {
                        target.requestLocationPermission()
                    } else {
                        target.navigateToFailure()
                    }
                }
            }
            13 -> {
                target as NameFragment
                val viewModelLazy = target.viewModelLazy
                val viewModel = viewModelLazy.value as NameViewModel
                val name = viewModel.name.d() as String?
                val isNameEmpty = name == null || name.length == 0
                val nameError = viewModel.nameError
                val showNameError = viewModel.showNameError
                var isValid = true
                if (isNameEmpty) {
                    nameError.k(viewModel.context.getString(R.string.error_enter_your_name))
                    showNameError.j(true)
                    isValid = false
                } else {
                    showNameError.j(false)
                    nameError.j(null)
                }
                // Submission, the result observer and the SUBMIT event run only when the name is
                // non-empty.
                if (isValid) {
                    // viewModelLazy.value yields the same instance that was validated above.
                    val submitViewModel = viewModelLazy.value as NameViewModel
                    val result = n0()
                    com.facebook.internal.p0.h0(
                        androidx.camera.core.impl.utils.executor.f.Z(submitViewModel), null, 0,
                        LoadNameAction(submitViewModel, result, null), 3
                    )
                    val viewLifecycleOwner = target.viewLifecycleOwner
                    val resultObserver = androidx.datastore.core.r(target, 14)
                    result.e(viewLifecycleOwner, c1(6, resultObserver))
                    val tracker = target.tracker
                    val properties = androidx.camera.video.internal.d.p("PAGE", "ONBOARDING")
                    tracker.analyticsLogger.logEvent("SUBMIT", "USERNAME", "GLOBAL", properties)
                }
            }
            14 -> {
                target as AutoOtpVerificationFragment
                target.navigateToManualOtp()
            }
            15 -> {
                target as SplashFragment
                val packageInfo = target.requireContext().getPackageManager().getPackageInfo(target.requireContext().getPackageName(), 0)
                // getLongVersionCode is used from API 28 (P), and the int versionCode before that.
                // For example, versionName "2.5" and code 120 show "2.5(120)".
                val versionCode: Number = if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)) {
                    packageInfo.getLongVersionCode()
                } else {
                    packageInfo.versionCode
                }
                target.showToast("${packageInfo.versionName}($versionCode)", 1)
            }
            16 -> {
                target as PostSavedDialogFragment
                target.requireActivity().finish()
            }
            17 -> {
                target as DuplicateReasonViewHolder
                // The option is checked before the callback runs, so the callback sees it checked.
                // getAdapterPosition can be -1 for an unbound holder, and that value is passed on
                // unchanged.
                target.mBinding.option.setChecked(true)
                val adapterPosition: Int = target.getAdapterPosition()
                val option: com.google.android.material.button.MaterialButton = target.mBinding.option
                target.onReasonClick.invoke(Integer.valueOf(adapterPosition), option)
            }
            else -> {
                target as AcknowledgementDialogFragment
                target.l(false, false)
            }
        }
    }
}
