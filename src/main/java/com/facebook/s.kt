/*
 * Routes a single View click to one of several screens' handlers, chosen by the case number fixed
 * when the listener is built. Each branch casts the stored target and calls that screen's own
 * methods, so the listener keeps no state beyond the pair it was given. Several branches log
 * analytics before acting. The location, name, version and store branches choose their path from
 * runtime checks of permission, input, platform level or installed apps.
 */
package com.facebook

import android.content.Context
import android.os.Build
import android.view.View
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.R
import `in`.fenteza.android.features.home.MainActivity
import `in`.fenteza.android.features.nointernet.NoInternetFragment
import `in`.fenteza.android.features.nowebview.NoWebViewFragment
import `in`.fenteza.android.features.onboarding.presentation.custom.CodeEditText
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionFragment
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionResultHandler
import `in`.fenteza.android.features.onboarding.presentation.features.name.loadNameAction
import `in`.fenteza.android.features.onboarding.presentation.features.name.NameFragment
import `in`.fenteza.android.features.onboarding.presentation.features.otp.AutoOtpVerificationFragment
import `in`.fenteza.android.features.onboarding.presentation.features.splash.SplashFragment
import `in`.fenteza.android.features.sell.presentation.features.confirmation.PostSavedDialogFragment
import `in`.fenteza.android.features.sell.presentation.features.duplicate.DuplicateReasonViewHolder
import `in`.fenteza.android.features.verification.presentation.acknowledgement.AcknowledgementDialogFragment
import org.json.JSONException
import kotlinx.coroutines.launch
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
     * ClassCastException. Any caseId outside 7 to 17 falls to the last branch and is treated as an
     * AcknowledgementDialogFragment (cases 0 to 6 are library clicks kept in s.library.kt).
     */
    override fun onClick(view: View?) {
        when (caseId) {
            7 -> {
                target as MainActivity
                try {
                    // The payload records that auto login was declined. A JSONException from put
                    // is swallowed, so the dialog still closes and navigation still runs whether
                    // or not the event was tracked.
                    val jsonObj = JSONObject()
                    jsonObj.put("TYPE", "NO")
                    target.analytics.trackEvent("CLICK", "AUTOLOGIN", "HOME", jsonObj)
                } catch (e: JSONException) {
                }
                target.autoLoginDialog.dismiss()
                target.navigateHome()
            }
            8 -> {
                target as NoInternetFragment
                val retry = target.retryAction
                // When retryAction is null the click does nothing beyond requireActivity, which
                // throws IllegalStateException if the fragment is no longer attached.
                if (retry != null) {
                    retry.invoke()
                }
                target.requireActivity()
            }
            9 -> {
                target as NoWebViewFragment
                val jsonObj = JSONObject()
                // The user property is set with an empty JSON object before any store page is
                // opened.
                target.tracker.analytics.setUserProperties("CLICKED_NOWEBVIEW_GLOBAL", jsonObj)
                try {
                    // The market scheme opens the store app's page for the WebView package. If no
                    // activity handles it, the catch sends the same page to a browser through the
                    // https store address. A failure there is not caught.
                    val intent = android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("market://details?id=com.google.android.webview"))
                    target.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    target.startActivity(android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")))
                }
            }
            10 -> {
                // Delegates to CodeEditText's static handler and passes the clicked view along.
                CodeEditText.handleClick(target as CodeEditText, view)
            }
            11 -> {
                target as `in`.fenteza.android.features.onboarding.presentation.features.internet.NoInternetFragment
                // This is the onboarding NoInternetFragment, a different class from the one in
                // case 8 that shares its simple name; this branch only navigates.
                target.navigateTo(`in`.fenteza.android.features.onboarding.presentation.features.internet.NoInternetFragmentDirections.noInternetToLocation())
            }
            12 -> {
                target as LocationPermissionFragment
                val context = target.requireContext()
                // The request is skipped only when both fine and coarse location are granted.
                // Missing either one takes the request path.
                if (!(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
                    // Below API 23 permissions are granted at install, so no runtime dialog is
                    // shown and requestLocationPermission is called directly. From 23 on, the
                    // overlay is logged and the system request's result goes to
                    // LocationPermissionResultHandler.
                    if (Build.VERSION.SDK_INT < 23) {
                        target.requestLocationPermission()
                    } else {
                        `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker.logEvent(target.tracker, "OPENGEO", "OVERLAY", null, 12)
                        val resultHandler = LocationPermissionResultHandler(target, 1)
                        target.requestPermission { resultHandler(it) }
                    }
                } else {
                    var locationEnabled = false
                    val locationManager = target.requireContext().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
                    // From API 28 the device-wide location switch is read. Earlier versions count
                    // location as on when either the network or the gps provider is enabled.
                    if (Build.VERSION.SDK_INT >= 28) {
                        locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
                    } else if (locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps")) {
                        locationEnabled = true
                    }
                    // Granted permission with location switched off still goes through
                    // requestLocationPermission.
                    if (!locationEnabled) {
                        target.requestLocationPermission()
                    } else {
                        // Permission and location are on: the searching screen finds the fix.
                        target.navigateToSuccess()
                    }
                }
            }
            13 -> {
                target as NameFragment
                val viewModel = target.viewModel
                val name = viewModel.name.value as String?
                val isNameEmpty = name == null || name.length == 0
                val nameError = viewModel.nameError
                val showNameError = viewModel.showNameError
                var isValid = true
                if (isNameEmpty) {
                    // application is force-unwrapped, so a null application throws
                    // NullPointerException here before any error is shown.
                    nameError.value = viewModel.application!!.getString(R.string.error_enter_your_name)
                    showNameError.value = true
                    isValid = false
                } else {
                    showNameError.value = false
                    nameError.value = null
                }
                if (isValid) {
                    // The lazy view model yields the same instance that was validated above.
                    val submitViewModel = target.viewModel
                    val result = MutableLiveData<Any?>()
                    // The save runs in viewModelScope, so it is cancelled together with the view
                    // model. Its outcome arrives through result, which is observed with the view
                    // lifecycle, so updates stop once the view is destroyed.
                    submitViewModel.viewModelScope.launch(block = loadNameAction(submitViewModel, result))
                    val viewLifecycleOwner = target.viewLifecycleOwner
                    val resultObserver = androidx.datastore.core.r(target, 14)
                    result.observe(viewLifecycleOwner) { resultObserver(it) }
                    val tracker = target.tracker
                    val properties = JSONObject().put("PAGE", "ONBOARDING")
                    // The submit event is tracked right after the launch, without waiting for the
                    // save result.
                    tracker.tracker.trackEvent("SUBMIT", "USERNAME", "GLOBAL", properties)
                }
            }
            14 -> {
                target as AutoOtpVerificationFragment
                target.navigateToManualOtp()
            }
            15 -> {
                target as SplashFragment
                val packageInfo = target.requireContext().getPackageManager().getPackageInfo(target.requireContext().getPackageName(), 0)
                // getLongVersionCode exists from API 28 (P), and earlier devices read the int
                // versionCode field. With versionName 2.1 and code 45, the toast reads 2.1(45).
                val versionCode: Number = if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)) {
                    packageInfo.getLongVersionCode()
                } else {
                    packageInfo.versionCode
                }
                target.showToast("${packageInfo.versionName}($versionCode)", 1)
            }
            16 -> {
                target as PostSavedDialogFragment
                // Finishing the host activity closes the dialog together with the whole screen.
                target.requireActivity().finish()
            }
            17 -> {
                target as DuplicateReasonViewHolder
                // The button is checked before the callback runs, so the callback already sees it
                // checked.
                target.binding.submitButton.setChecked(true)
                // getAdapterPosition can return NO_POSITION (-1) while a layout is pending. That
                // value is boxed and passed on unchanged.
                val adapterPosition: Int = target.getAdapterPosition()
                val option: com.google.android.material.button.MaterialButton = target.binding.submitButton
                target.onReasonClick.invoke(Integer.valueOf(adapterPosition), option)
            }
            else -> {
                target as AcknowledgementDialogFragment
                target.dismiss()
            }
        }
    }
}
