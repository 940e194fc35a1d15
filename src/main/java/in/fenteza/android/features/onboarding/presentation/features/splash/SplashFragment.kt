/*
 * Decides where the app goes when the splash view appears. On first run it stores a random bucket
 * id through the view model's web client and then clears the first-time flag. It then checks, in a
 * fixed order, network, access token, user name, stored coordinates and the system WebView
 * package. The first failed check navigates to its own onboarding screen. When every check passes
 * it starts SellActivity or MainActivity and finishes the host activity.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import `in`.fenteza.android.R
import `in`.fenteza.android.features.home.MainActivity
import `in`.fenteza.android.features.networking.utils.ConnectivityChecker
import `in`.fenteza.android.features.onboarding.databinding.SplashImageBindingBase
import `in`.fenteza.android.features.onboarding.presentation.features.HiltOnboardingBaseFragment
import `in`.fenteza.android.features.sell.presentation.SellActivity

import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment @Keep constructor() : HiltOnboardingBaseFragment() {

    private val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var mInternetConnectionManager: ConnectivityChecker

    private val clickListener: View.OnClickListener = View.OnClickListener { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflateBinding(
            container,
            R.layout.fragment_splash
        ) as SplashImageBindingBase

        binding.splashImage.setOnClickListener(clickListener)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // On first launch, assign a random bucket in the range 0..99
        if (viewModel.sharedPreferences.getBooleanValue("FIRST_TIME", true)) {
            // Math.random() is in [0, 1), so 0.997 gives 99.7, which truncates to 99, and 0.004
            // gives 0.
            viewModel.cookieManager.setCookie("bucketId", (Math.random() * 100).toInt())
            // A missing key reads as true, so only the first run assigns a bucket; apply() saves
            // in the background.
            viewModel.sharedPreferences.preferences.edit().putBoolean("FIRST_TIME", false).apply()
        }

        // The network is checked first, so the no-internet screen wins even for a signed-in user
        // with full data.
        if (!mInternetConnectionManager.isNetworkAvailable()) {
            val action = SplashFragmentDirections.actionSplashFragmentToNoInternetFragment()
            navigateTo(action)
        } else if (viewModel.tokenManager.store.getCookie("accessToken") == null) {
            val action = SplashFragmentDirections.actionSplashFragmentToPhoneNumberFragment()
            navigateTo(action)
        } else if (viewModel.cookieManager.getUserName() == null) {
            val action = SplashFragmentDirections.actionSplashFragmentToNameFragment()
            navigateTo(action)
        } else if (viewModel.cookieManager.getCookie("longitude") == null || viewModel.cookieManager.getCookie(
                "latitude"
            ) == null
        ) {
            val action = SplashFragmentDirections.actionSplashFragmentToLocationPermissionFragment()
            navigateTo(action)
        } else {
            var isWebViewInstalled = true
            try {
                // Only NameNotFoundException marks the package as absent; any other exception
                // propagates.
                requireContext().packageManager.getPackageInfo("com.google.android.webview", 1)
            } catch (e: PackageManager.NameNotFoundException) {
                isWebViewInstalled = false
            }
            if (!isWebViewInstalled) {
                val action = SplashFragmentDirections.actionSplashFragmentToNoWebViewFragment()
                navigateTo(action)
            } else {
                val nextIntent: Intent
                val dataUrl: String? = requireActivity().intent.dataString

                // The check is a substring match on the whole link, so "/sell" anywhere in the
                // path or query qualifies. setClass changes the launching intent itself, so its
                // data, action and extras reach SellActivity.
                if (dataUrl != null && dataUrl.contains("/sell")) {
                    nextIntent = requireActivity().intent.setClass(
                        requireContext(),
                        SellActivity::class.java
                    )
                } else {
                    // A new intent carries only the DynamicLink extra and the link data, not the
                    // launching intent's other extras.
                    nextIntent = Intent(requireContext(), MainActivity::class.java)

                    if (requireActivity().intent.hasExtra("DynamicLink")) {
                        nextIntent.putExtra(
                            "DynamicLink",
                            requireActivity().intent.getStringExtra("DynamicLink")
                        )
                    }
                    nextIntent.data = requireActivity().intent.data

                }
                requireActivity().startActivity(nextIntent)
                // Finishing removes the splash activity, so Back from the next screen does not
                // return here.
                requireActivity().finish()
            }
        }
    }
}
