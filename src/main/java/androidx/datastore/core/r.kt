package androidx.datastore.core

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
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
import `in`.fenteza.android.features.verification.presentation.acknowledgement.AcknowledgementFragment
import `in`.fenteza.android.features.verification.presentation.request.CloseMenuListener
import `in`.fenteza.android.features.verification.presentation.request.VerificationRequestFragment
import `in`.fenteza.android.features.verification.presentation.verify.VerifyFragment
import `in`.fenteza.android.sherlock.data.mappers.ResultMappers
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException

/**
 * One-argument function shared by many small callbacks; [kind] selects the behaviour
 * and [target] is the captured receiver.
 */
class r(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Kinds 7 and 9 share this. Kind 7 reads the cookie manager from a UserDataInteractor and every
   * other kind reads it from a UserLookupInteractor. The location is returned unchanged so the
   * caller can pass it on.
   */
  fun applyLocation(location: DistrictLocation): DistrictLocation {
    when (kind) {
      7 -> {
        val cookieManager = (target as UserDataInteractor).cookieManager
        val point = location.location
        com.google.android.play.core.appupdate.b.J(cookieManager, "longitude", point.latitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "latitude", point.longitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "locationName", location.locationName)
        (cookieManager as WebCookieStore).setCookie2("district", location.district, 365)
        return location
      }
      else -> {
        val cookieManager = (target as UserLookupInteractor).cookieManager
        val point = location.location
        com.google.android.play.core.appupdate.b.J(cookieManager, "longitude", point.latitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "latitude", point.longitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "locationName", location.locationName)
        (cookieManager as WebCookieStore).setCookie2("district", location.district, 365)
        return location
      }
    }
  }

  /**
   * For kind 21 the result is true only for a DECLARATION descriptor whose class name is a key in
   * builtins.jvm.d.j. Every other kind ignores the argument and looks up the captured descriptor
   * in q0.j.
   */
  fun isMappedType(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.d): Boolean {
    when (kind) {
      21 -> {
        val isMutable: Boolean
        if (descriptor.M() == kotlin.reflect.jvm.internal.impl.descriptors.c.DECLARATION) {
          val classDescriptor = descriptor.l_3() as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
          val fqName = kotlin.reflect.jvm.internal.impl.resolve.e.g(classDescriptor)
          isMutable = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.j.containsKey(fqName)
        } else {
          isMutable = false
        }
        return isMutable
      }
      else -> return kotlin.reflect.jvm.internal.impl.load.java.q0.j
        .containsKey(com.facebook.appevents.ml.f.h(target as kotlin.reflect.jvm.internal.impl.descriptors.impl.s0))
    }
  }

  /**
   * Each kind handles one screen's results. Kind 10 only logs errors, 12 serves
   * LocationSearchingFragment, 14 serves NameFragment, 18 serves VerificationRequestFragment, and
   * any other kind serves VerifyFragment.
   */
  fun onResource(resource: Result<*>) {
    when (kind) {
      10 -> {
        if (resource is ApiError) {
          val scope = target as kotlinx.coroutines.w
          val logger = logcat.b.b
          if (logger.e(logcat.a.ERROR)) {
            logger.a(logcat.a.ERROR, com.google.android.gms.dynamite.f.D(scope), com.facebook.internal.l.d(resource.cause))
          }
        }
      }
      12 -> {
        // This kind shows no loading indicator, so loading states are dropped here.
        if (resource !is LoadingState) {
          if (resource is SuccessState) {
            val fragment = target as LocationSearchingFragment
            val dataString = fragment.requireActivity().intent.dataString
            val intent: Intent
            // An incoming data string that matches "/sell" by Q opens the sell flow directly and
            // skips the WebView check.
            if (dataString != null && kotlin.text.p.Q(dataString, "/sell")) {
              intent = Intent(fragment.requireContext(), SellActivity::class.java)
            } else {
              var webViewInstalled = true
              // getPackageInfo throws NameNotFoundException when the WebView package is absent. In
              // that case the flow routes to the no-WebView screen and returns without finishing
              // the current activity.
              try {
                fragment.requireContext().packageManager.getPackageInfo("com.google.android.webview", 1)
              } catch (e: PackageManager.NameNotFoundException) {
                webViewInstalled = false
              }
              if (!webViewInstalled) {
                fragment.navigate(ActionOnlyNavDirections(R.id.action_searchingFragment_to_noWebViewFragment))
                return
              }
              intent = Intent(fragment.requireContext(), MainActivity::class.java)
              // The extra is copied only when present. Putting a null value would still make
              // hasExtra return true in the next activity.
              if (fragment.requireActivity().intent.hasExtra("DynamicLink")) {
                intent.putExtra("DynamicLink", fragment.requireActivity().intent.getStringExtra("DynamicLink"))
              }
            }
            // Pending analytics events are flushed before this activity finishes.
            fragment.mAmplitudeEventLogger.flush()
            // The incoming data URI is set after the target class is chosen, so both the sell and
            // main routes receive it.
            intent.data = fragment.requireActivity().intent.data
            fragment.requireActivity().startActivity(intent)
            fragment.requireActivity().finish()
          } else if (resource is ApiError) {
            val fragment = target as LocationSearchingFragment
            // The error is classified by what the user gave. A selected place logs a PLACES error,
            // a pincode logs ERRORPIN and flags the previous screen, and otherwise a GPS error is
            // logged.
            if (fragment.viewModel.locationRepository.getSelectedPlace() != null) {
              val analytics = fragment.analytics
              val properties = JSONObject()
              properties.put("API", resource.code)
              properties.put("TYPE", "PLACES")
              analytics.logEvent("ERROR", "GEOLOCATION", properties)
            } else {
              val pincode = fragment.viewModel.locationRepository.getPincode()
              if (pincode?.code != null) {
                val analytics = fragment.analytics
                val properties = JSONObject()
                properties.put("API", resource.code)
                analytics.logEvent("ERRORPIN", "OVERLAY", properties)
                // Skips the current entry, then takes the nearest one that is not a navigation graph.
                val iterator = kotlin.collections.q.A0(androidx.camera.core.d.e(fragment).g_2).iterator()
                if (iterator.hasNext()) {
                  iterator.next()
                }
                var previousEntry: androidx.navigation.o? = null
                for (entry in kotlin.collections.y.H0(iterator)) {
                  if ((entry as androidx.navigation.o).b_2 !is androidx.navigation.j0) {
                    previousEntry = entry
                    break
                  }
                }
                // The previous screen gets "ERROR_PINCODE" set to true in its saved state before
                // navigateBack below, so it can react when it becomes current again. Nothing is
                // flagged if no such entry exists.
                if (previousEntry != null) {
                  val savedState = previousEntry.h0.value as androidx.lifecycle.v0?
                  savedState?.c(true, "ERROR_PINCODE")
                }
              } else {
                val analytics = fragment.analytics
                val properties = JSONObject()
                properties.put("API", resource.code)
                properties.put("TYPE", "GPS")
                analytics.logEvent("ERROR", "GEOLOCATION", properties)
                // When v holds for this error, the flow goes to the location screen with the IP
                // location and returns early. Every other error path ends in navigateBack.
                if (com.google.android.play.core.appupdate.b.v(resource)) {
                  val location = fragment.viewModel.locationRepository.getIpLocation()
                  fragment.navigate(ActionSearchingFragmentToLocationFragment(location))
                  return
                }
              }
            }
            fragment.navigateBack()
          }
        }
      }
      14 -> {
        if (resource is LoadingState) {
          (target as NameFragment).loadingDialog.setLoading(resource.isLoading)
        } else if (resource is SuccessState) {
          val fragment = target as NameFragment
          val cookieStore = fragment.viewModel.cookieManager as WebCookieStore
          // Both the longitude and the latitude cookie must exist to skip the permission screen.
          // Missing either one asks for location permission first.
          if (!(cookieStore.getCookie("longitude") != null && cookieStore.getCookie("latitude") != null)) {
            fragment.navigate(ActionOnlyNavDirections(R.id.action_nameFragment_to_locationPermissionFragment))
          } else {
            val dataString = fragment.requireActivity().intent.dataString
            val intent: Intent
            if (dataString != null && kotlin.text.p.Q(dataString, "/sell")) {
              intent = Intent(fragment.requireContext(), SellActivity::class.java)
            } else {
              var webViewInstalled = true
              try {
                fragment.requireContext().packageManager.getPackageInfo("com.google.android.webview", 1)
              } catch (e: PackageManager.NameNotFoundException) {
                webViewInstalled = false
              }
              if (!webViewInstalled) {
                fragment.navigate(ActionOnlyNavDirections(R.id.action_nameFragment_to_noWebViewFragment))
                return
              }
              intent = Intent(fragment.requireContext(), MainActivity::class.java)
              if (fragment.requireActivity().intent.hasExtra("DynamicLink")) {
                intent.putExtra("DynamicLink", fragment.requireActivity().intent.getStringExtra("DynamicLink"))
              }
            }
            // This matches the LocationSearchingFragment path, except that no analytics flush
            // happens here.
            intent.data = fragment.requireActivity().intent.data
            fragment.requireActivity().startActivity(intent)
            fragment.requireActivity().finish()
          }
        } else if (resource is ApiError) {
          val fragment = target as NameFragment
          val logger = logcat.b.b
          if (logger.e(logcat.a.ERROR)) {
            logger.a(logcat.a.ERROR, com.google.android.gms.dynamite.f.D(fragment), com.facebook.internal.l.d(resource.cause))
          }
        }
      }
      18 -> {
        if (resource is LoadingState) {
          (target as VerificationRequestFragment).loadingDialog.setLoading(resource.isLoading)
        } else if (resource is SuccessState) {
          val dialog = AcknowledgementFragment()
          val arguments = Bundle()
          arguments.putSerializable("ACKNOWLEDGEMENT_TYPE", AcknowledgementFragment.AcknowledgementType.REQUESTED)
          dialog.arguments = arguments
          val fragment = target as VerificationRequestFragment
          dialog.showDialog(fragment.parentFragmentManager, CloseMenuListener(fragment, 1))
        } else if (resource is ApiError) {
          // Errors for which u holds are shown as ALREADY_REQUESTED with CloseMenuListener kind 2.
          // A success shows REQUESTED with kind 1. All other errors are only logged.
          if (com.google.android.play.core.appupdate.b.u(resource)) {
            val dialog = AcknowledgementFragment()
            val arguments = Bundle()
            arguments.putSerializable("ACKNOWLEDGEMENT_TYPE", AcknowledgementFragment.AcknowledgementType.ALREADY_REQUESTED)
            dialog.arguments = arguments
            val fragment = target as VerificationRequestFragment
            dialog.showDialog(fragment.parentFragmentManager, CloseMenuListener(fragment, 2))
          } else {
            val fragment = target as VerificationRequestFragment
            val logger = logcat.b.b
            if (logger.e(logcat.a.ERROR)) {
              logger.a(logcat.a.ERROR, com.google.android.gms.dynamite.f.D(fragment), com.facebook.internal.l.d(resource.cause))
            }
          }
        }
      }
      else -> {
        if (resource is LoadingState) {
          (target as VerifyFragment).loadingDialog.setLoading(resource.isLoading)
        } else if (resource is SuccessState) {
          val verification = resource.data as UserVerification2
          // The status is mapped to an int by w.g. A value of 1 refreshes the social buttons, 2
          // dismisses the dialog, and any other value leaves the screen as it is.
          val status = androidx.camera.camera2.internal.w.g(verification.status)
          if (status != 1) {
            if (status == 2) {
              (target as VerifyFragment).dismiss()
            }
          } else {
            val fragment = target as VerifyFragment
            val googleButton = fragment.mBinding.googleBtn
            val verifiedPlatforms = verification.verifiedPlatforms
            // A null platform list counts as not verified, so the Google button stays visible.
            googleButton.visibility = if (!(verifiedPlatforms?.contains(SocialMedia.GOOGLE) ?: false)) View.VISIBLE else View.GONE
            val socialLogin = fragment.mBinding.socialLogin
            // The social login section is shown only while one of its buttons is visible.
            val hasVisibleButton = fragment.mBinding.googleBtn.visibility == View.VISIBLE ||
              fragment.mBinding.facebookBtn.visibility == View.VISIBLE
            // The Facebook button's visibility is read as it stands and is never changed here.
            socialLogin.visibility = if (hasVisibleButton) View.VISIBLE else View.GONE
          }
        } else if (resource is ApiError) {
          com.facebook.internal.l.e0(target as VerifyFragment)
        }
      }
    }
  }

  fun onIpLocation(ipLocation: IpLocation) {
    when (kind) {
      8 -> {
        val cookieManager = (target as ProIpInteractor).cookieManager
        // The cookie holds the three parts joined by ", ". For example, "Pune", "Maharashtra" and
        // "411001" give "Pune, Maharashtra, 411001".
        com.google.android.play.core.appupdate.b.J(cookieManager, "ipLocation", ipLocation.locationName + ", " + ipLocation.state + ", " + ipLocation.pinCode)
        val point = ipLocation.ipAddress
        com.google.android.play.core.appupdate.b.J(cookieManager, "ipLatitude", point.latitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "ipLongitude", point.longitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "userState", ipLocation.userState)
      }
      else -> {
        (target as LocationPermissionViewModel).ipLocation = ipLocation
      }
    }
  }

  /**
   * Kind 0 reports any error to the data store first. It then removes the store's absolute path
   * from l0.j under the l0.k lock on every completion, with or without an error. Kinds other than
   * 0 and 2 cancel the captured future with cancel(false), which does not interrupt a running
   * task.
   */
  fun onError(throwable: Throwable?) {
    when (kind) {
      0 -> {
        if (throwable != null) {
          (target as l0).g.h(i(throwable))
        }
        val dataStore = target as l0
        synchronized(l0.k) {
          l0.j.remove(dataStore.d().absolutePath)
        }
      }
      2 -> {
        val work = target as androidx.work.o
        if (throwable == null) {
          // A normal completion requires the future to be done already. Otherwise require throws
          // IllegalArgumentException.
          require(work.a.isDone)
        } else if (throwable is CancellationException) {
          // Cancellation is passed on with cancel(true). Other failures are unwrapped by one
          // level, and the throwable itself is used when it has no cause.
          work.a.cancel(true)
        } else {
          val future = work.a
          val cause = throwable.cause
          future.j(cause ?: throwable)
        }
      }
      else -> {
        (target as com.google.common.util.concurrent.a).cancel(false)
      }
    }
  }

  /**
   * Every kind casts its input to the type that kind expects, so a mismatched input fails with
   * ClassCastException. Kinds 0, 2 and 3 share onError. Kinds 7 and 9 share applyLocation, and 10,
   * 12, 14, 18 and 19 share onResource.
   */
  override fun invoke(input: Any?): Any? {
    when (kind) {
      0 -> {
        onError(input as Throwable?)
        return Unit
      }
      1 -> {
        (target as androidx.lifecycle.l0).j(input)
        return Unit
      }
      2 -> {
        onError(input as Throwable?)
        return Unit
      }
      3 -> {
        onError(input as Throwable?)
        return Unit
      }
      4 -> {
        // The Android logger is installed before any other step so that the later checks at level
        // 2 go through it.
        val koinApplication = input as org.koin.core.b
        val logger = org.koin.android.logger.a(0)
        val koin = koinApplication.a
        koin.c_2 = logger
        val applicationContext = (target as FentezaApplication).applicationContext
        if ((koin.c_2 as org.koin.core.logger.a).c(2)) {
          (koin.c_2 as org.koin.core.logger.a).b("[init] declare Android Context", 2)
        }
        // Context declaration variant 0 is loaded only when the application context is an
        // Application. Variant 1 is loaded in every case.
        if (applicationContext is Application) {
          val contextDeclaration = org.koin.android.ext.koin.a(applicationContext, 0)
          val contextModule = org.koin.core.module.a(false, false)
          contextDeclaration.invoke(contextModule)
          koin.r(com.facebook.appevents.ml.f.B(contextModule))
        }
        val contextDeclaration = org.koin.android.ext.koin.a(applicationContext, 1)
        val contextModule = org.koin.core.module.a(false, false)
        contextDeclaration.invoke(contextModule)
        koin.r(com.facebook.appevents.ml.f.B(contextModule))
        val modules = com.facebook.appevents.ml.f.C(arrayOf(DataModule.module, DomainModule.module))
        // When level 2 is enabled, module loading and context creation are timed. Otherwise they
        // run directly without timing or logging.
        if ((koin.c_2 as org.koin.core.logger.a).c(2)) {
          val duration = ResultMappers.measureDurationMillis(androidx.datastore.preferences.b(22, koinApplication, modules))
          val scopes = ((koin.a_2 as androidx.browser.customtabs.f).a as HashMap<*, *>).values
          // The count is the sum of definitions over all scopes. For example, scopes holding 3 and
          // 5 definitions log "loaded 8 definitions".
          val definitionCount = scopes.map { (it as org.koin.core.scope.b).c.size }.sum()
          (koin.c_2 as org.koin.core.logger.a).b("loaded $definitionCount definitions - $duration ms", 2)
        } else {
          koin.r(modules)
        }
        if ((koin.c_2 as org.koin.core.logger.a).c(2)) {
          val duration = ResultMappers.measureDurationMillis(org.koin.core.a(koinApplication, 1))
          (koin.c_2 as org.koin.core.logger.a).b("create context - $duration ms", 2)
        } else {
          (koin.a_2 as androidx.browser.customtabs.f).c()
        }
        return Unit
      }
      5 -> {
        val location = input as Location2
        val cookieManager = (target as FetchUsersUseCase).cookieManager
        val coordinates = location.coordinates
        com.google.android.play.core.appupdate.b.J(cookieManager, "longitude", coordinates.longitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "latitude", coordinates.latitude)
        com.google.android.play.core.appupdate.b.J(cookieManager, "locationName", location.locationName)
        // The location is returned so the caller keeps the value it passed in.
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
        return ResultMappers.launchLiveData(null, ManualLocationCollector(viewModel, query, null), 3)
      }
      14 -> {
        onResource(input as Result<*>)
        return Unit
      }
      15 -> {
        val binding = input as ButtonBaseBinding
        val listener = (target as PostSavedDialogFragment).onCloseAction
        binding.actionButton.setOnClickListener(listener)
        return Unit
      }
      16 -> {
        val location = input as Location2
        (target as SellViewModel).locationName.k(location.locationName)
        return Unit
      }
      17 -> {
        val binding = input as BaseVerificationBinding
        val fragment = target as AcknowledgementFragment
        // requireArguments throws when no arguments are set. A missing "ACKNOWLEDGEMENT_TYPE"
        // makes the cast to a non-null type fail.
        val type = fragment.requireArguments().getSerializable("ACKNOWLEDGEMENT_TYPE") as AcknowledgementFragment.AcknowledgementType
        val textId = when (type) {
          AcknowledgementFragment.AcknowledgementType.REQUESTED -> R.string.got_request_team_will_contact_24_48_hours
          AcknowledgementFragment.AcknowledgementType.ALREADY_REQUESTED -> R.string.already_have_request_try_in_2_days
        }
        binding.label.setText(textId)
        val listener = fragment.dismissAction
        binding.actionButton.setOnClickListener(listener)
        return Unit
      }
      18 -> {
        onResource(input as Result<*>)
        return Unit
      }
      19 -> {
        onResource(input as Result<*>)
        return Unit
      }
      // The collection prints itself as "(this Collection)", which stops toString from recursing
      // into itself.
      20 -> return if (input === target as kotlin.collections.AbstractCollection<*>) "(this Collection)" else input.toString()
      21 -> {
        return isMappedType(input as kotlin.reflect.jvm.internal.impl.descriptors.d)
      }
      22 -> {
        val module = input as kotlin.reflect.jvm.internal.impl.descriptors.c0
        return module.j().h((target as kotlin.reflect.jvm.internal.impl.builtins.k).v())
      }
      23 -> {
        val method = input as Method
        var include = false
        // Synthetic methods are never included.
        if (!method.isSynthetic) {
          if ((target as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p).h()) {
            val name = method.name
            // Enum classes leave out their generated values() and valueOf(String).
            val isEnumMember = if (name == "values") {
              method.parameterTypes.isEmpty()
            } else if (name == "valueOf") {
              Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
            } else {
              false
            }
            if (!isEnumMember) {
              include = true
            }
          } else {
            include = true
          }
        }
        return include
      }
      24 -> {
        return isMappedType(input as kotlin.reflect.jvm.internal.impl.descriptors.d)
      }
      25 -> {
        val fqName = input as kotlin.reflect.jvm.internal.impl.name.c
        val values = (target as kotlin.reflect.jvm.internal.impl.load.java.i0).b
        // Keys match when they equal the name or its parent. A root name has no parent, so only
        // equality counts for it. The result is null when nothing matches.
        val matching = values.filterKeys { packageName ->
          fqName == packageName || (if (fqName.d()) null else fqName.e()) == packageName
        }.takeIf { it.isNotEmpty() }
        // Among the matching entries, the one whose L(...).b() string is shortest wins.
        return matching?.entries?.minByOrNull { io.sentry.transport.r.L(it.key, fqName).b().length }?.value
      }
      26 -> {
        val annotation = input as kotlin.reflect.jvm.internal.impl.load.java.structure.a
        val context = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.c
        return kotlin.reflect.jvm.internal.impl.load.java.components.c.b(context.a, annotation, context.c_2)
      }
      27 -> {
        val typeParameter = input as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.d0
        val resolver = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.e
        // Only type parameters listed in d get a descriptor. All others yield null.
        val parameterIndex = resolver.d[typeParameter]
        if (parameterIndex != null) {
          val outerContext = resolver.a
          val childContext = androidx.browser.customtabs.f(
            outerContext.a as kotlin.reflect.jvm.internal.impl.load.java.lazy.a,
            resolver,
            outerContext.c as kotlin.e,
          )
          val owner = resolver.b_2
          // The index is offset by resolver.c. For example, c = 2 and a position of 1 give an
          // index of 3.
          return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i0(
            ResultMappers.withAdditionalAnnotations(childContext, owner.i()),
            typeParameter,
            resolver.c + parameterIndex,
            owner,
          )
        }
        return null
      }
      28 -> {
        val member = input as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.y
        var include = false
        // A member must first pass the b_2 filter. Members that fail it are excluded without
        // further checks.
        if ((target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a).b_2.invoke(member)) {
          val declaringClass = (member.b() as Method).declaringClass
          // Interfaces leave out toString(), hashCode() and equals(Object).
          val isObjectMethodInInterface: Boolean
          if (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p(declaringClass).a.isInterface) {
            isObjectMethodInInterface = when (member.c().b()) {
              "toString" -> member.h().isEmpty()
              "hashCode" -> member.h().isEmpty()
              "equals" -> {
                // equals counts as an Object method only when the parameter taken by E0 has a
                // class classifier named java.lang.Object.
                val parameter = kotlin.collections.q.E0(member.h()) as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.e0?
                val parameterType = parameter?.a
                val classifierType = parameterType as? kotlin.reflect.jvm.internal.impl.load.java.structure.i
                if (classifierType == null) {
                  false
                } else {
                  val classifier = (classifierType as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r).b_2
                  classifier is kotlin.reflect.jvm.internal.impl.load.java.structure.g &&
                    (classifier as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.p).c().b() == "java.lang.Object"
                }
              }
              else -> false
            }
          } else {
            isObjectMethodInInterface = false
          }
          if (!isObjectMethodInInterface) {
            include = true
          }
        }
        return include
      }
      else -> {
        val scope = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.o(scope.Z, scope, scope.X, scope.Y != null, scope.n0)
      }
    }
  }
}
