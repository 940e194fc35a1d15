/*
 * Routes many unrelated one-argument callbacks through a single Function1: the integer kind picks
 * the branch, and target is the object that branch works on. invoke casts its input to the type
 * the kind expects, then either handles it inline or forwards it to applyLocation, onIpLocation or
 * onResource, which switch on kind again. The location helpers write coordinates and place names
 * into a cookie manager taken from the target. onResource turns loading, success and ApiError
 * results into dialogs, navigation, activity launches and logging, for one screen per kind. The
 * kind given to the constructor must match the target's real type, because each branch that uses
 * target casts it without checking.
 */
package androidx.datastore.core

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.liveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import `in`.fenteza.android.R
import `in`.fenteza.android.application.FentezaApplication
import `in`.fenteza.android.core.data.web.WebCookieStore
import `in`.fenteza.android.core.domain.usecases.FetchUsersUseCase
import `in`.fenteza.android.core.domain.utils.ApiError
import `in`.fenteza.android.core.domain.utils.LoadingState
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.Location2
import `in`.fenteza.android.di.DataModule
import `in`.fenteza.android.di.DomainModule
import `in`.fenteza.android.features.home.MainActivity
import `in`.fenteza.android.features.nowebview.NoWebViewFragment
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import `in`.fenteza.android.features.onboarding.domain.entities.DistrictLocation
import `in`.fenteza.android.features.onboarding.domain.entities.IpLocation
import `in`.fenteza.android.features.onboarding.domain.interactors.ProIpInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.SearchQuery
import `in`.fenteza.android.features.onboarding.domain.interactors.UserDataInteractor
import `in`.fenteza.android.features.onboarding.domain.interactors.UserLookupInteractor
import `in`.fenteza.android.features.onboarding.presentation.features.location.ActionSearchingFragmentToLocationFragment
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationPermissionViewModel
import `in`.fenteza.android.features.onboarding.presentation.features.location.LocationSearchingFragment
import `in`.fenteza.android.features.onboarding.presentation.features.location.ManualLocationCollector
import `in`.fenteza.android.features.onboarding.presentation.features.location.ManualLocationViewModel
import `in`.fenteza.android.features.onboarding.presentation.features.name.NameFragment
import `in`.fenteza.android.features.sell.databinding.ButtonBaseBinding
import `in`.fenteza.android.features.sell.presentation.SellActivity
import `in`.fenteza.android.features.sell.presentation.features.confirmation.PostSavedDialogFragment
import `in`.fenteza.android.features.sell.presentation.features.post2.SellViewModel
import `in`.fenteza.android.features.verification.databinding.BaseVerificationBinding
import `in`.fenteza.android.features.verification.domain.aggregates.UserVerification2
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import `in`.fenteza.android.features.verification.presentation.acknowledgement.AcknowledgementDialogFragment
import `in`.fenteza.android.features.verification.presentation.acknowledgement.AcknowledgementState
import `in`.fenteza.android.features.verification.presentation.request.CloseMenuListener
import `in`.fenteza.android.features.verification.presentation.request.UnblockRequestFragment
import `in`.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * One-argument function shared by many small callbacks; [kind] selects the behaviour
 * and [target] is the captured receiver.
 */
class r(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Stores a district location in cookies and returns it unchanged, so a mapping chain can pass
   * the same value on. Kind 7 reads the cookie manager from a UserDataInteractor target, and every
   * other kind, in practice 9, reads it from a UserLookupInteractor. Longitude, latitude and
   * locationName go through the plain setCookie call. District needs the WebCookieStore overload
   * with its extra 365 argument, so a manager of any other type makes that cast throw
   * ClassCastException after the first three cookies are already written.
   */
  fun applyLocation(location: DistrictLocation): DistrictLocation {
    when (kind) {
      7 -> {
        val cookieManager = (target as UserDataInteractor).cookieManager
        val point = location.location
        cookieManager.setCookie("longitude", point.longitude)
        cookieManager.setCookie("latitude", point.latitude)
        cookieManager.setCookie("locationName", location.locationName)
        (cookieManager as WebCookieStore).setCookie("district", location.district, 365)
        return location
      }
      else -> {
        val cookieManager = (target as UserLookupInteractor).cookieManager
        val point = location.location
        cookieManager.setCookie("longitude", point.longitude)
        cookieManager.setCookie("latitude", point.latitude)
        cookieManager.setCookie("locationName", location.locationName)
        (cookieManager as WebCookieStore).setCookie("district", location.district, 365)
        return location
      }
    }
  }

  /**
   * Each kind handles one screen's results. Kind 10 only logs errors, 12 serves
   * LocationSearchingFragment, 14 serves NameFragment, 18 serves UnblockRequestFragment, and
   * any other kind serves SocialMediaVerificationBottomSheet.
   */
  fun onResource(resource: Result<*>) {
    when (kind) {
      10 -> {
        if (resource is ApiError) {
          // Kind 10 needs target only as the receiver of the logcat call. Loading and success
          // results pass through without any effect.
          val scope = target as CoroutineScope
          scope.logcat(LogPriority.ERROR) { resource.cause.asLog() }
        }
      }
      12 -> {
        // Loading states are ignored for this screen, so only the final success or ApiError
        // outcome moves the search screen on.
        if (resource !is LoadingState) {
          if (resource is SuccessState) {
            val fragment = target as LocationSearchingFragment
            val dataString = fragment.requireActivity().intent.dataString
            val intent: Intent
            // A launch data string that contains /sell anywhere opens SellActivity and skips the
            // WebView check below. A null data string falls through to the MainActivity path.
            if (dataString != null && dataString.contains("/sell")) {
              intent = Intent(fragment.requireContext(), SellActivity::class.java)
            } else {
              // The package lookup throws NameNotFoundException when the WebView package is not
              // installed. That case goes to the no-WebView screen and returns before the tracker
              // flush or any activity launch.
              var webViewInstalled = true
              try {
                fragment.requireContext().packageManager.getPackageInfo("com.google.android.webview", 1)
              } catch (e: PackageManager.NameNotFoundException) {
                webViewInstalled = false
              }
              if (!webViewInstalled) {
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_searchingFragment_to_noWebViewFragment))
                return
              }
              intent = Intent(fragment.requireContext(), MainActivity::class.java)
              // The DynamicLink extra is copied only when the launching intent carries it, so
              // MainActivity gets the same string value.
              if (fragment.requireActivity().intent.hasExtra("DynamicLink")) {
                intent.putExtra("DynamicLink", fragment.requireActivity().intent.getStringExtra("DynamicLink"))
              }
            }
            fragment.coreTracker.flush()
            // The original intent data is forwarded on both the SellActivity and MainActivity
            // paths, so the new activity receives the same URI. The current activity then
            // finishes, so Back does not return to onboarding.
            intent.data = fragment.requireActivity().intent.data
            fragment.requireActivity().startActivity(intent)
            fragment.requireActivity().finish()
          } else if (resource is ApiError) {
            val fragment = target as LocationSearchingFragment
            // The error is logged according to the nav argument that started the search. A place
            // ID gives a PLACES geolocation error, a pincode gives an ERRORPIN overlay event, and
            // anything else gives a GPS error.
            if (fragment.viewModel.navArgs.placeID != null) {
              val analytics = fragment.tracker
              val properties = JSONObject()
              properties.put("API", resource.code)
              properties.put("TYPE", "PLACES")
              OnboardingTracker.logEvent(analytics, "ERROR", "GEOLOCATION", properties, 4)
            } else {
              val pincode = fragment.viewModel.navArgs.pincode
              // pincode?.value is null both when the pincode is null and when its value is null.
              // Either case falls through to the GPS branch.
              if (pincode?.value != null) {
                val analytics = fragment.tracker
                val properties = JSONObject()
                properties.put("API", resource.code)
                OnboardingTracker.logEvent(analytics, "ERRORPIN", "OVERLAY", properties, 4)
                // Skips the current entry, then takes the nearest one that is not a navigation graph.
                val previousEntry = NavHostFragment.findNavController(fragment).previousBackStackEntry
                if (previousEntry != null) {
                  val savedState = previousEntry.savedStateHandle
                  // The flag goes on the previous entry's SavedStateHandle, so the screen that
                  // navigateBack below returns to can read ERROR_PINCODE. With no previous entry
                  // the flag is dropped, but navigateBack still runs.
                  savedState["ERROR_PINCODE"] = true
                }
              } else {
                val analytics = fragment.tracker
                val properties = JSONObject()
                properties.put("API", resource.code)
                properties.put("TYPE", "GPS")
                OnboardingTracker.logEvent(analytics, "ERROR", "GEOLOCATION", properties, 4)
                // A not-found error (HTTP 404) sends the flow to the location screen with the IP
                // location and returns early. Every other error path ends in navigateBack.
                if (resource.code == 404) {
                  val location = fragment.viewModel.navArgs.userIpLocation
                  fragment.navigateTo(ActionSearchingFragmentToLocationFragment(location))
                  return
                }
              }
            }
            // Reached by place-ID errors, pincode errors and non-404 GPS errors alike.
            fragment.navigateBack()
          }
        }
      }
      14 -> {
        // Kind 14 drives the auto-login dialog's loading indicator from the loading flag, then
        // picks where to go once login succeeds.
        if (resource is LoadingState) {
          (target as NameFragment).autoLoginDialog.setLoading(resource.isLoading)
        } else if (resource is SuccessState) {
          val fragment = target as NameFragment
          val cookieStore = fragment.viewModel.mCookieManager as WebCookieStore
          // Both the longitude and the latitude cookie must be present to skip the permission
          // step. If either is missing, for example when only latitude was stored, the user goes
          // to the location permission screen instead of leaving onboarding. The cast requires the
          // view model's cookie manager to be a WebCookieStore.
          if (!(cookieStore.getCookie("longitude") != null && cookieStore.getCookie("latitude") != null)) {
            fragment.navigateTo(ActionOnlyNavDirections(R.id.action_nameFragment_to_locationPermissionFragment))
          } else {
            // Same launch choice as kind 12: /sell opens SellActivity, a missing WebView diverts
            // to the no-WebView screen, and otherwise MainActivity opens with any DynamicLink
            // extra. Unlike kind 12, no tracker flush happens first.
            val dataString = fragment.requireActivity().intent.dataString
            val intent: Intent
            if (dataString != null && dataString.contains("/sell")) {
              intent = Intent(fragment.requireContext(), SellActivity::class.java)
            } else {
              var webViewInstalled = true
              try {
                fragment.requireContext().packageManager.getPackageInfo("com.google.android.webview", 1)
              } catch (e: PackageManager.NameNotFoundException) {
                webViewInstalled = false
              }
              if (!webViewInstalled) {
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_nameFragment_to_noWebViewFragment))
                return
              }
              intent = Intent(fragment.requireContext(), MainActivity::class.java)
              if (fragment.requireActivity().intent.hasExtra("DynamicLink")) {
                intent.putExtra("DynamicLink", fragment.requireActivity().intent.getStringExtra("DynamicLink"))
              }
            }
            intent.data = fragment.requireActivity().intent.data
            fragment.requireActivity().startActivity(intent)
            fragment.requireActivity().finish()
          }
        } else if (resource is ApiError) {
          val fragment = target as NameFragment
          // The error is only logged, so the name screen stays where it is and the user can try
          // again.
          fragment.logcat(LogPriority.ERROR) { resource.cause.asLog() }
        }
      }
      18 -> {
        // Kind 18 shows or hides the loading dialog to follow the request's loading flag.
        if (resource is LoadingState) {
          (target as UnblockRequestFragment).loadingDialog.setShowing(resource.isLoading)
        } else if (resource is SuccessState) {
          // The acknowledgement type travels as a serializable argument under
          // ACKNOWLEDGEMENT_TYPE. Kind 17 in invoke reads it back to choose the label text.
          val dialog = AcknowledgementDialogFragment()
          val arguments = Bundle()
          arguments.putSerializable("ACKNOWLEDGEMENT_TYPE", AcknowledgementState.REQUESTED)
          dialog.arguments = arguments
          val fragment = target as UnblockRequestFragment
          dialog.showWithCallback(fragment.parentFragmentManager, CloseMenuListener(fragment, 1))
        } else if (resource is ApiError) {
          // A forbidden error (HTTP 403: a request already exists) is shown as ALREADY_REQUESTED
          // with CloseMenuListener kind 2. A success shows REQUESTED with kind 1. All other errors
          // are only logged.
          if (resource.code == 403) {
            val dialog = AcknowledgementDialogFragment()
            val arguments = Bundle()
            arguments.putSerializable("ACKNOWLEDGEMENT_TYPE", AcknowledgementState.ALREADY_REQUESTED)
            dialog.arguments = arguments
            val fragment = target as UnblockRequestFragment
            dialog.showWithCallback(fragment.parentFragmentManager, CloseMenuListener(fragment, 2))
          } else {
            val fragment = target as UnblockRequestFragment
            fragment.logcat(LogPriority.ERROR) { resource.cause.asLog() }
          }
        }
      }
      else -> {
        // Kind 19, and any other unlisted kind that reaches here, treats target as
        // SocialMediaVerificationBottomSheet and the success payload as UserVerification2. Any
        // other payload type throws ClassCastException.
        if (resource is LoadingState) {
          (target as SocialMediaVerificationBottomSheet).loadingDialog.setShowing(resource.isLoading)
        } else if (resource is SuccessState) {
          val verification = resource.data as UserVerification2
          // The status is taken by its ordinal. A value of 1 refreshes the social buttons, 2
          // dismisses the dialog, and any other value leaves the screen as it is.
          val status = verification.status.ordinal
          if (status != 1) {
            if (status == 2) {
              (target as SocialMediaVerificationBottomSheet).dismiss()
            }
          } else {
            val fragment = target as SocialMediaVerificationBottomSheet
            val googleButton = fragment.mBinding.googleBtn
            val verifiedPlatforms = verification.verifiedBy
            // The Google button stays visible unless verifiedBy contains GOOGLE. A null verifiedBy
            // counts as not verified, so in that case the button is shown.
            googleButton.visibility = if (!(verifiedPlatforms?.contains(SocialMedia.GOOGLE) ?: false)) View.VISIBLE else View.GONE
            val socialLogin = fragment.mBinding.socialLogin
            // The social login section is shown only while one of its buttons is visible.
            val hasVisibleButton = fragment.mBinding.googleBtn.visibility == View.VISIBLE ||
              fragment.mBinding.facebookBtn.visibility == View.VISIBLE
            // facebookBtn visibility is only read here, never changed. While the Facebook button
            // is visible, the section stays shown even after Google is verified and hidden.
            socialLogin.visibility = if (hasVisibleButton) View.VISIBLE else View.GONE
          }
        } else if (resource is ApiError) {
          val fragment = target as SocialMediaVerificationBottomSheet
          // Any API error shows a short retry toast and leaves the sheet open.
          Toast.makeText(fragment.requireContext(), R.string.try_again_in_sometime, Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  /**
   * Kind 8 saves the IP-derived location into cookies through a ProIpInteractor's cookie manager.
   * Every other kind, in practice 11, only stores the value on a LocationPermissionViewModel.
   */
  fun onIpLocation(ipLocation: IpLocation) {
    when (kind) {
      8 -> {
        val cookieManager = (target as ProIpInteractor).cookieManager
        // The label joins city, state and postal code with a comma and a space: city A, state B
        // and code 123 give "A, B, 123". If any part is null, Kotlin string concatenation writes
        // it as the text null.
        cookieManager.setCookie("ipLocation", ipLocation.city + ", " + ipLocation.state + ", " + ipLocation.postalCode)
        val point = ipLocation.address
        // When address is null, both coordinate cookies are still written, with null values,
        // rather than skipped.
        cookieManager.setCookie("ipLatitude", point?.latitude)
        cookieManager.setCookie("ipLongitude", point?.longitude)
        // userState comes from region, not from the state used in the label above.
        cookieManager.setCookie("userState", ipLocation.region)
      }
      else -> {
        (target as LocationPermissionViewModel).ipLocation = ipLocation
      }
    }
  }

  /**
   * Every kind casts its input to the type that kind expects, so a mismatched input fails with
   * ClassCastException. Kinds 7 and 9 share applyLocation, and 10,
   * 12, 14, 18 and 19 share onResource.
   */
  override fun invoke(input: Any?): Any? {
    // Most kinds return Unit. Kinds 7 and 9 return the DistrictLocation they stored, kind 5
    // returns its Location2 and kind 13 returns a new LiveData.
    when (kind) {
      4 -> {
        // The Android logger is installed before any other step so that the later steps log through
        // it: the application context is declared, then the data and domain modules are loaded.
        // Errors only: at INFO, Koin 2's module timing calls a kotlin.time method this Kotlin
        // runtime no longer has.
        val koinApplication = input as KoinApplication
        koinApplication.androidLogger(Level.ERROR)
        val applicationContext = (target as FentezaApplication).applicationContext
        koinApplication.androidContext(applicationContext)
        koinApplication.modules(DataModule.module, DomainModule.module)
        return Unit
      }
      5 -> {
        // Kind 5 stores coordinates and name much as applyLocation does, but reads them from a
        // Location2, writes no district cookie and needs no WebCookieStore cast.
        val location = input as Location2
        val cookieManager = (target as FetchUsersUseCase).cookieManager
        val coordinates = location.coordinates
        cookieManager.setCookie("longitude", coordinates.longitude)
        cookieManager.setCookie("latitude", coordinates.latitude)
        cookieManager.setCookie("locationName", location.locationName)
        return location
      }
      6 -> {
        (target as NoWebViewFragment).requireActivity().finish()
        return Unit
      }
      7 -> {
        return applyLocation(input as DistrictLocation)
      }
      8 -> {
        onIpLocation(input as IpLocation)
        return Unit
      }
      // Kinds 7 and 9 differ only in the target type that applyLocation casts to.
      9 -> {
        return applyLocation(input as DistrictLocation)
      }
      10 -> {
        onResource(input as Result<*>)
        return Unit
      }
      11 -> {
        onIpLocation(input as IpLocation)
        return Unit
      }
      12 -> {
        onResource(input as Result<*>)
        return Unit
      }
      13 -> {
        val query = input as SearchQuery
        val viewModel = target as ManualLocationViewModel
        // Kind 13 builds a new LiveData for each query. Its block runs once the LiveData has an
        // active observer, and the builder scope is passed to ManualLocationCollector.collect.
        return liveData<Any?> { ManualLocationCollector(viewModel, query).collect(this) }
      }
      14 -> {
        onResource(input as Result<*>)
        return Unit
      }
      15 -> {
        val binding = input as ButtonBaseBinding
        val listener = (target as PostSavedDialogFragment).onCloseAction
        // Kind 15 wires the dialog's close action to the action button of the given base binding.
        binding.actionButton.setOnClickListener(listener)
        return Unit
      }
      16 -> {
        val location = input as Location2
        (target as SellViewModel).locationName.value = location.locationName
        return Unit
      }
      17 -> {
        val binding = input as BaseVerificationBinding
        val fragment = target as AcknowledgementDialogFragment
        val type = fragment.requireArguments().getSerializable("ACKNOWLEDGEMENT_TYPE") as AcknowledgementState
        // requireArguments throws if no arguments were set, and a missing or differently typed
        // value fails at the cast above. This when has no else branch, so adding a value to
        // AcknowledgementState means adding a branch here.
        val textId = when (type) {
          AcknowledgementState.REQUESTED -> R.string.got_request_team_will_contact_24_48_hours
          AcknowledgementState.ALREADY_REQUESTED -> R.string.already_have_request_try_in_2_days
        }
        binding.label.setText(textId)
        val listener = fragment.dismissAction
        // Both acknowledgement states share one button action, the fragment's dismissAction.
        binding.actionButton.setOnClickListener(listener)
        return Unit
      }
      18 -> {
        onResource(input as Result<*>)
        return Unit
      }
      19 -> {
        // Kind 19 lands in onResource's fallback branch for SocialMediaVerificationBottomSheet.
        onResource(input as Result<*>)
        return Unit
      }
      // The library kinds of this group (r.library.kt) are not part of this build.
      else -> return Unit
    }
  }
}
